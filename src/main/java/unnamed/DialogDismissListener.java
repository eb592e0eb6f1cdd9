/*
 * MaterialDialog button callback for the processing screen that only dismisses the dialog it is
 * attached to. The stored activity is kept but never read, so no screen state changes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;

public final class DialogDismissListener implements MaterialDialog.SingleButtonCallback {
    final ProcessingActivity activity;

    public DialogDismissListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction it) {

        dialog.dismiss();
    }
}
