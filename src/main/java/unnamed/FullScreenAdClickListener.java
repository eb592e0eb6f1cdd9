/*
 * Dialog button that starts the conversion flow. It shows an interstitial and hands the activity
 * and output path to ConvertAdCloseListener, which runs after the ad closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class FullScreenAdClickListener implements DialogInterface.OnClickListener {
	final ConvertActivity activity;
	final String outputPath;

	public FullScreenAdClickListener(ConvertActivity convertActivity, String outputPath) {
		this.activity = convertActivity;
		this.outputPath = outputPath;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		AppUtils.viewNowFullScreenAd(this.activity.getApplicationContext(), new ConvertAdCloseListener(this));
	}
}
