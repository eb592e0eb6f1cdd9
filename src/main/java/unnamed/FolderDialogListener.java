/*
 * Dialog button handler for FolderActivity that cancels the dialog and then calls
 * FolderActivity.handleDialogConfirm.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;

public final class FolderDialogListener implements DialogInterface.OnClickListener {
    final FolderActivity activity;
    /**
     * Fixed at 1, which makes onClick call handleDialogConfirm.
     */
    final int mode = 1;

    public FolderDialogListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (mode == 1) {
            FolderActivity.handleDialogConfirm(activity);
        } else {
            FolderActivity.handleDialogAlternate(activity);
        }
    }
}
