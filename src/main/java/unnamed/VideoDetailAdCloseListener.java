/*
 * Ad-close callback created for a tapped item in MyVideoActivity. It opens VideoDetailActivity
 * with the item's file path in the "path" extra, then calls AppUtils.showFullScreenAd.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.VideoDetailActivity;

final class VideoDetailAdCloseListener implements AppUtils.OnAdListner {
    final MyVideoItemClickListener owner;
    final int position;

    VideoDetailAdCloseListener(MyVideoItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onAdClose() {
        Intent intent = new Intent(owner.activity.getApplicationContext(), VideoDetailActivity.class);
        // The path is looked up when the ad closes, not at the tap, so the list must still hold an
        // entry at position or get throws IndexOutOfBoundsException.
        intent.putExtra("path", owner.activity.fileModels.get(position).getFilePath());
        owner.activity.startActivity(intent);
        AppUtils.showFullScreenAd(owner.activity.getApplicationContext());

    }
}
