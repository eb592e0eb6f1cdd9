/*
 * Handles a folder tap in FolderActivity by requesting a full-screen ad. The folder itself is
 * opened from FolderAdCloseListener.onAdClose when AppUtils calls it.
 */
package unnamed;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;
import com.lanlevio.audio.converter.audiopicker.adapter.FolderListAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

public final class FolderListClickListener implements FolderListAdapter.FolderListListener {
    final FolderActivity activity;

    public FolderListClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFolderListClick(Directory directory) {
        // The tapped directory is captured in the ad listener so it is still known when the ad
        // closes.
        AppUtils.viewNowFullScreenAd(activity.getApplicationContext(), new FolderAdCloseListener(FolderListClickListener.this, directory));
    }
}
