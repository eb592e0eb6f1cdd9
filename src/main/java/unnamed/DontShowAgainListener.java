/*
 * Stores the "dontshowagain" flag when the dialog button is tapped. A null editor does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DontShowAgainListener implements DialogInterface.OnClickListener {
	final SharedPreferences.Editor editor;

	public DontShowAgainListener(SharedPreferences.Editor editor) {
		this.editor = editor;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		if (this.editor != null) {
			this.editor.putBoolean("dontshowagain", true);
			// commit writes synchronously, so the flag is saved before the dialog closes.
			this.editor.commit();
		}
	}
}
