/*
 * Opens AudioPickActivity when a folder is tapped in FolderFragment, passing the folder's files
 * under "list" and its name under "title". Unlike the FolderActivity path, no ad is requested
 * first.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lanlevio.audio.converter.audiopicker.activity.AudioPickActivity;
import com.lanlevio.audio.converter.audiopicker.activity.FolderFragment;
import com.lanlevio.audio.converter.audiopicker.adapter.FolderListAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

public final class FolderFragmentClickListener implements FolderListAdapter.FolderListListener {
    final FolderFragment fragment;

    public FolderFragmentClickListener(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFolderListClick(Directory directory) {
        Intent intent = new Intent(fragment.getActivity(), AudioPickActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", directory.getFiles());
        bundle.putString("title", directory.getName());
        intent.putExtras(bundle);
        // Started through the fragment rather than its host activity.
        fragment.startActivity(intent);
    }
}
