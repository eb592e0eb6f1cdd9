/*
 * Runs when the ad requested by VideoConvertClickListener closes. It opens FormatActivity with the
 * media's path, sample rate, channel layout, bitrate and duration read from VideoDetailActivity,
 * then calls AppUtils.showFullScreenAd.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.FormatActivity;
import com.lanlevio.audio.converter.activity.VideoDetailActivity;

final class VideoFormatAdCloseListener implements AppUtils.OnAdListner {
    final VideoConvertClickListener listener;

    VideoFormatAdCloseListener(VideoConvertClickListener clickListener) {
        listener = clickListener;
    }

    @Override // com.lanlevio.audio.converter.AppUtils.OnAdListner
    public final void onAdClose() {
        Intent intent = new Intent(listener.activity.getApplicationContext(), FormatActivity.class);
        intent.putExtra("path", VideoDetailActivity.getPath(listener.activity));
        intent.putExtra("stAfrequncy", VideoDetailActivity.getSampleRate(listener.activity).trim());
        intent.putExtra("channel", VideoDetailActivity.getChannelLayout(listener.activity));
        // The bitrate must parse as an integer after trimming, or NumberFormatException is thrown.
        // It is divided by 1000 and sent as a string: "128000" becomes "128".
        intent.putExtra("stAbitrate", (Integer.parseInt(VideoDetailActivity.getBitRate(listener.activity).trim()) / 1000) + "");
        // The duration string is parsed as a double and multiplied by 1000, then sent as a double:
        // "12.5" gives 12500.0.
        intent.putExtra("duration", Double.parseDouble(VideoDetailActivity.getDuration(listener.activity)) * 1000);
        listener.activity.startActivity(intent);
        AppUtils.showFullScreenAd(listener.activity.getApplicationContext());
    }
}
