/*
 * Negative-button callback of the stop-process confirmation built by StopProcessClickListener.
 * Choosing "No" only dismisses the dialog, leaving the running process and the screen unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class StopCancelDialogListener implements MaterialDialog.SingleButtonCallback {
    final StopProcessClickListener owner;

    StopCancelDialogListener(StopProcessClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction it) {
        dialog.dismiss();
    }
}
