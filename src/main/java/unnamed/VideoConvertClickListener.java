/*
 * Convert button in VideoDetailActivity: requests a full-screen ad and passes
 * VideoFormatAdCloseListener. That listener opens the format screen when AppUtils calls it.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.VideoDetailActivity;

public final class VideoConvertClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    public VideoConvertClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUtils.viewNowFullScreenAd(activity.getApplicationContext(), new VideoFormatAdCloseListener(VideoConvertClickListener.this));
    }
}
