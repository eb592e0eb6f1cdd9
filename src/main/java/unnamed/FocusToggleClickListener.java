/*
 * Toggles focus on the file-name field on each tap.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class FocusToggleClickListener implements View.OnClickListener {
	final ConvertActivity activity;

	public FocusToggleClickListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onClick(View view) {
		// Checking focus first makes a tap on a focused field release it, while a tap elsewhere
		// focuses the field.
		if (ConvertActivity.getFileNameEdit(this.activity).hasFocus()) {
			ConvertActivity.getFileNameEdit(this.activity).clearFocus();
		} else {
			ConvertActivity.getFileNameEdit(this.activity).requestFocus();
		}
	}
}
