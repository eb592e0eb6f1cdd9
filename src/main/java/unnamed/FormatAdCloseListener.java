/*
 * Runs after the interstitial shown on a format pick closes. It opens ConvertActivity with the
 * source audio's frequency, bitrate, duration and channel, and the chosen format.
 * ConvertOptionSelectionListener reads "stAbitrate" and "stAfrequncy" back from this intent.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.ConvertActivity;
import com.lanlevio.audio.converter.activity.FormatActivity;

final class FormatAdCloseListener implements AppUtils.OnAdListner {
	final FormatItemClickListener parent;

	FormatAdCloseListener(final FormatItemClickListener listener) {
		this.parent = listener;
	}

	@Override
	public final void onAdClose() {
		Intent intent = new Intent(this.parent.adapter.activity.getApplicationContext(), ConvertActivity.class);
		intent.putExtra("stAfrequncy", FormatActivity.getFrequency(this.parent.adapter.activity));
		intent.putExtra("stAbitrate", FormatActivity.getBitrate(this.parent.adapter.activity));
		intent.putExtra("duration", FormatActivity.getDuration(this.parent.adapter.activity));
		intent.putExtra("format", this.parent.model.getFormat());
		intent.putExtra("cAudioChannel", FormatActivity.getChannel(this.parent.adapter.activity));
		this.parent.adapter.activity.startActivity(intent);
		// Called after ConvertActivity has been started.
		AppUtils.showFullScreenAd(this.parent.adapter.activity.getApplicationContext());
	}
}
