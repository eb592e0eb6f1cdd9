/*
 * Starts compression or conversion from a tap, after removing the keyboard opened for the
 * file-name field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanlevio.audio.converter.activity.ConvertActivity;

public final class CompressHideKeyboardClickListener implements View.OnClickListener {
	final ConvertActivity activity;

	public CompressHideKeyboardClickListener(ConvertActivity convertActivity) {
		this.activity = convertActivity;
	}

	@Override
	public final void onClick(View view) {
		// Focus is cleared first, so the name field does not keep focus or reopen input after the
		// keyboard is hidden.
		ConvertActivity.getFileNameEdit(this.activity).clearFocus();
		((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getApplicationWindowToken(), 0);
		this.activity.doCompress();
	}
}
