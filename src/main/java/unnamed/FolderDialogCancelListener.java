/*
 * Dialog button handler for FolderActivity that only cancels the dialog, dismissing it and running
 * any cancel listener set on it.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;

public final class FolderDialogCancelListener implements DialogInterface.OnClickListener {
    final FolderActivity activity;

    public FolderDialogCancelListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
