/*
 * Receives the directories found by the audio filter and hands them, in the order received, to
 * FolderFragment's adapter. It then shows the empty view when none were found and the list
 * otherwise.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.audiopicker.activity.FolderFragment;
import com.lanlevio.audio.converter.audiopicker.filter.callback.FilterResultCallback;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.ArrayList;
import java.util.List;

public final class FolderFragmentResultCallback implements FilterResultCallback<AudioFile> {
    final FolderFragment fragment;

    public FolderFragmentResultCallback(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<Directory<AudioFile>> directories) {
        List<Directory> list = new ArrayList<>();
        // No sorting is done here, unlike FolderActivity's callback, so folder order is whatever
        // the filter produced.
        list.addAll(directories);
        FolderFragment.getAdapter(fragment).refresh(list);
        if (list.size() == 0) {
            FolderFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
            FolderFragment.getRecyclerView(fragment).setVisibility(View.GONE);
        } else {
            FolderFragment.getEmptyView(fragment).setVisibility(View.GONE);
            FolderFragment.getRecyclerView(fragment).setVisibility(View.VISIBLE);
        }
    }
}
