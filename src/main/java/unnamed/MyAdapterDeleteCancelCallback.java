/*
 * Negative-button handler of the delete confirmation dialog. It clears the shared
 * ProcessingActivity.isProcessing flag raised when the dialog opened, then closes the dialog
 * without deleting anything.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;

final class MyAdapterDeleteCancelCallback implements MaterialDialog.SingleButtonCallback{

    final MyAdapterDeleteClickListener parent;

    MyAdapterDeleteCancelCallback(MyAdapterDeleteClickListener clickListener){
        parent = clickListener;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        ProcessingActivity.isProcessing = false;
        dialog.dismiss();
    }
}
