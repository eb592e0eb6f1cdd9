/*
 * Focuses a dialog's text input and asks for the soft keyboard on it.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ShowInputRunnable implements Runnable {
	final MaterialDialog dialog;
	final MaterialDialog.Builder builder;

	public ShowInputRunnable(MaterialDialog materialDialog, MaterialDialog.Builder builder) {
		this.dialog = materialDialog;
		this.builder = builder;
	}

	@Override
	public final void run() {
		// Focus must come first, because the input method shows the keyboard only for the focused
		// view.
		this.dialog.getInputEditText().requestFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) this.builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// A null manager is skipped without an error. SHOW_IMPLICIT lets the system decline to
		// show the keyboard.
		if (inputMethodManager != null) {
			inputMethodManager.showSoftInput(this.dialog.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
