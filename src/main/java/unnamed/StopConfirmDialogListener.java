/*
 * Positive-button callback of the stop-process confirmation. It cancels the FFmpeg execution whose
 * id is stored as the current file's pid, deletes that file's database row and finishes
 * ProcessingActivity.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.arthenica.mobileffmpeg.FFmpeg;

final class StopConfirmDialogListener implements MaterialDialog.SingleButtonCallback {
    final StopProcessClickListener owner;

    StopConfirmDialogListener(StopProcessClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction it) {
        try {
            // A pid that is not a number throws NumberFormatException here, and so does a null
            // current file; the catch then skips both the row deletion and finish.
            FFmpeg.cancel(Long.parseLong(owner.activity.currentFile.getPid()));

            owner.activity.databaseHelper.deletePath(owner.activity.currentFile.getId());
            owner.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
