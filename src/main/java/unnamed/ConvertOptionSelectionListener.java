/*
 * Switches ConvertActivity between convert and compress modes when a conversion option is picked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.activity.ConvertActivity;
import com.lanlevio.audio.converter.activity.PremiumActivity;
import com.lanlevio.audio.converter.view.ConvertOptionView;

public final class ConvertOptionSelectionListener implements ConvertOptionView.OnItemSelectionListner {
	final ConvertActivity activity;

	public ConvertOptionSelectionListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onItemSelected(String option) {
		// Option "0" is convert mode 1. It restores the source bitrate and frequency from the
		// intent extras before the spinners are rebuilt, so their "Original" entries match.
		if (option.equals("0")) {
			ConvertActivity.getCompressView(this.activity).setVisibility(View.GONE);
			ConvertActivity.getConvertView(this.activity).setVisibility(View.VISIBLE);
			this.activity.bitrate = this.activity.getIntent().getStringExtra("stAbitrate");
			this.activity.frequency = this.activity.getIntent().getStringExtra("stAfrequncy");
			ConvertActivity.setConvertMode(this.activity, 1);
			ConvertActivity.initCodecSpinner(this.activity);
			this.activity.initFrequencySpinner();
			this.activity.initAudioChannelSpinner();
			this.activity.initAudioBitrateSpinner();
			// Called after the spinners are rebuilt, so the estimate uses the restored bitrate.
			ConvertActivity.updateOutputSize(this.activity);
		} else if (!ConvertActivity.getFormat(this.activity).equals(".flac") && !ConvertActivity.getFormat(this.activity).equals(".amr") && !ConvertActivity.getFormat(this.activity).equals(".wma") && !ConvertActivity.getFormat(this.activity).equals(".wav")) {
			// Compression needs the ad-free state. Otherwise the selection goes back to the first
			// option and the premium screen opens, and the mode stays unchanged.
			if (new UserPreference(this.activity.getApplicationContext()).isAdShow()) {
				ConvertActivity.getConvertOptionView(this.activity).selectFirst();
				this.activity.startActivity(new Intent(this.activity.getApplicationContext(), PremiumActivity.class));
				return;
			}
			ConvertActivity.setConvertMode(this.activity, 2);
			// No size estimate is computed in compress mode, so a placeholder is shown.
			ConvertActivity.getOutputSizeView(this.activity).setText("--");
			ConvertActivity.getCompressView(this.activity).setVisibility(View.VISIBLE);
			ConvertActivity.getConvertView(this.activity).setVisibility(View.GONE);
			ConvertActivity.initQualitySpinner(this.activity);
		} else {
			// The selection is reset first, so the option view never stays on compress for these
			// formats.
			ConvertActivity.getConvertOptionView(this.activity).selectFirst();
			new AlertDialog.Builder(this.activity, R.style.MyAlertDialogStyle).setTitle("Alert").setMessage("Compression is unavailable for FLAC, AMR, WAV and WMA output formats.").setPositiveButton("Ok", new AlertOkListener(this)).create().show();
		}
	}
}
