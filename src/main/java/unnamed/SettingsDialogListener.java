/*
 * Handles a dialog button click by cancelling the dialog first and then calling
 * MainActivity.openAppSettings with the activity given at construction. It does this for every
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanlevio.audio.converter.activity.MainActivity;

/**
 * Cancels the dialog, then opens this app's settings screen.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	public SettingsDialogListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
		MainActivity.openAppSettings(this.activity);
	}
}
