/*
 * Runs when the full-screen ad requested by FolderListClickListener closes. It opens
 * AudioPickActivity for the chosen folder, passing its files under "list" and its name under
 * "title", then calls AppUtils.showFullScreenAd.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.audiopicker.activity.AudioPickActivity;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

final class FolderAdCloseListener implements AppUtils.OnAdListner {
    final FolderListClickListener listener;
    final Directory directory;

    FolderAdCloseListener(FolderListClickListener folderClick, Directory directory) {
        listener = folderClick;
        this.directory = directory;
    }

    @Override
    public final void onAdClose() {
        // The activity is reached through the click listener that created this object.
        Intent intent = new Intent(listener.activity.getApplicationContext(), AudioPickActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", directory.getFiles());
        bundle.putString("title", directory.getName());
        intent.putExtras(bundle);
        listener.activity.startActivity(intent);
        AppUtils.showFullScreenAd(listener.activity.getApplicationContext());
    }
}
