/*
 * Dialog button handler that only cancels the dialog. This dismisses it and runs any cancel
 * listener set on that dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanlevio.audio.converter.audiopicker.activity.FileManagerActivity;

public final class FileManagerDialogCancelListener implements DialogInterface.OnClickListener {
    final FileManagerActivity activity;

    public FileManagerDialogCancelListener(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
