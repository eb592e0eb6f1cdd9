/*
 * Negative-button handler for the dialog opened by ProcessingAdapterDeleteClickListener. It clears
 * the shared ProcessingActivity.isProcessing flag that the listener set and closes the dialog, so
 * nothing is deleted.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;

final class ProcessingAdapterDeleteCancelCallback implements MaterialDialog.SingleButtonCallback{

    final ProcessingAdapterDeleteClickListener parent;

    ProcessingAdapterDeleteCancelCallback(ProcessingAdapterDeleteClickListener clickListener){
        parent = clickListener;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        ProcessingActivity.isProcessing = false;
        dialog.dismiss();
    }

}
