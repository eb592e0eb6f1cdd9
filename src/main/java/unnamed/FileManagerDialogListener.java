/*
 * Dialog button handler that cancels the dialog and then calls
 * FileManagerActivity.handleDialogConfirm for the activity given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanlevio.audio.converter.audiopicker.activity.FileManagerActivity;

public final class FileManagerDialogListener implements DialogInterface.OnClickListener {
    final FileManagerActivity activity;
    /**
     * Fixed at 1, which makes onClick call handleDialogConfirm after cancelling the dialog.
     */
    final int mode = 1;

    public FileManagerDialogListener(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (mode == 1) {
            FileManagerActivity.handleDialogConfirm(activity);
        } else {
            FileManagerActivity.handleDialogAlternate(activity);
        }
    }
}
