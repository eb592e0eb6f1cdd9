/*
 * Continues a conversion once the interstitial closes. It creates the output file and builds a
 * command for convert mode 1 or for compress mode. It then hands the command, output path and
 * duration to MainActivity in a fresh task. It reads the settings the spinner listeners wrote into
 * ConvertActivity.
 */
package unnamed;

import android.content.Intent;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.activity.ConvertActivity;
import com.lanlevio.audio.converter.activity.MainActivity;

import java.io.File;

final class ConvertAdCloseListener implements AppUtils.OnAdListner {
	final FullScreenAdClickListener parent;

	ConvertAdCloseListener(final FullScreenAdClickListener listener) {
		this.parent = listener;
	}

	@Override
	public final void onAdClose() {
		try {
			// The file is created empty beforehand; if creation or command building throws, the
			// exception is only printed and the user stays on the convert screen.
			new File(this.parent.outputPath).createNewFile();
			// Mode 1 passes the bitrate with a "k" suffix, for example "128" becomes "128k". Any
			// other mode uses the codec and the quality index instead.
			String cmd = ConvertActivity.getConvertMode(this.parent.activity) == 1 ? CommonUtils.convertAudio(ConvertActivity.getFilePath(this.parent.activity), this.parent.activity.bitrate + "k", this.parent.activity.codec, this.parent.activity.channel, this.parent.activity.frequency, this.parent.outputPath) : CommonUtils.comoressAudio(ConvertActivity.getFilePath(this.parent.activity), this.parent.activity.codec, this.parent.activity.quality, this.parent.outputPath);
			AppUtils.showFullScreenAd(this.parent.activity.getApplicationContext());
			Intent intent = new Intent(this.parent.activity.getApplicationContext(), MainActivity.class);
			intent.putExtra("isStartProcessing", true);
			intent.putExtra("cmd", cmd);
			intent.putExtra("outputPath", this.parent.outputPath);
			intent.putExtra("duration", ConvertActivity.getDuration(this.parent.activity));
			// CLEAR_TASK together with NEW_TASK removes the existing back stack, so MainActivity
			// becomes the only screen. finish() also closes this activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			this.parent.activity.startActivity(intent);
			this.parent.activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
