/*
 * Dialog button handler that deletes the file at a stored path and cancels the notification with a
 * stored id. It walks the ProcessingAdapter's items, and for each model whose file path equals the
 * path it attempts the delete. It removes and notifies that row only if File.delete returned true.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.myadapter.ProcessingAdapter;
import com.lanlevio.audio.converter.view.FileInfoModel;

import java.io.File;

public final class ProcessingAdapterDeleteFileCallback implements MaterialDialog.SingleButtonCallback{

    final ProcessingAdapter adapter;
    final String path;
    final int notificationId;

    public ProcessingAdapterDeleteFileCallback(ProcessingAdapter adapter, String path, int notificationId){
        this.adapter = adapter;
        this.path = path;
        this.notificationId = notificationId;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        for(int i = 0; i < ProcessingAdapter.getItems(adapter).size(); ++i){
            if (((FileInfoModel)ProcessingAdapter.getItems(adapter).get(i)).getFilePath().equals(this.path)) {
                File f = new File(path);
                if (f.delete()) {
                    ProcessingAdapter.getItems(adapter).remove(i);
                    this.adapter.notifyItemRemoved(i);
                }

                // The notification is cancelled for every match even when the delete failed, so it
                // disappears either way.
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(adapter.context);
                notificationManagerCompat.cancel(this.notificationId);
            }
        }
    }//onClick
}//class
