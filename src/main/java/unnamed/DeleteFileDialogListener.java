/*
 * Dialog button callback that deletes a file from disk, drops its entry from the processing
 * screen's list, cancels its notification and then finishes the screen. Entries are matched to
 * filePath by exact string equality against activity.fileModels.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;

import java.io.File;

public final class DeleteFileDialogListener implements MaterialDialog.SingleButtonCallback {
    final ProcessingActivity activity;
    final String filePath;
    final int notificationId;

    public DeleteFileDialogListener(ProcessingActivity activity, String filePath, int notificationId) {
        this.activity = activity;
        this.filePath = filePath;
        this.notificationId = notificationId;
    }

    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction it) {
        // Every entry is scanned, and only the ones whose path equals filePath are acted on.
        for (int j = 0; j < activity.fileModels.size(); j++) {
            if (activity.fileModels.get(j).getFilePath().equals(filePath)) {
                // The list entry is removed only when File.delete reports success, so a file that
                // could not be deleted stays listed.
                if (new File(filePath).delete()) {
                    activity.fileModels.remove(j);

                }

                // The notification is cancelled whether or not the deletion succeeded.
                NotificationManagerCompat.from(activity).cancel(notificationId);
            }
        }

        // The screen is finished even when no entry matched.
        activity.finish();
    }
}
