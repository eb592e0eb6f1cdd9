package unnamed;

import android.content.DialogInterface;

/**
 * Positive-button handler for the compression alert.
 */
final class AlertOkListener implements DialogInterface.OnClickListener {
	final ConvertOptionSelectionListener parent;

	AlertOkListener(final ConvertOptionSelectionListener listener) {
		this.parent = listener;
	}

	/**
	 * Deliberately does nothing: the dialog's default dismissal on the positive button is enough.
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
	}
}
