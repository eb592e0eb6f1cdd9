/*
 * Runs when the ad started by a video item click is closed. It opens VideoDetailActivity with the
 * picked file's path under the "path" extra, then calls AppUtils.showFullScreenAd with the same
 * context.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.VideoDetailActivity;

final class VideoDetailAdListener implements AppUtils.OnAdListner{

    final  VideoItemClickListener parent;
    VideoDetailAdListener(VideoItemClickListener listener){
        parent = listener;
    }

    @Override
    public final void onAdClose() {
        Intent intent = new Intent(parent.adapter.mContext, VideoDetailActivity.class);
        intent.putExtra("path",parent.file.getPath());
        parent.adapter.mContext.startActivity(intent);
        AppUtils.showFullScreenAd(parent.adapter.mContext);

    }
}
