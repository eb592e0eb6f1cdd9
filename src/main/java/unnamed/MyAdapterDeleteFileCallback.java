/*
 * Dialog button handler that deletes the file at a stored path and cancels the notification with a
 * stored id. It scans the adapter's items for models whose file path equals the path. For each
 * match it tries to delete the file, and removes and notifies that row only when File.delete
 * returned true.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.myadapter.MyAdapter;
import com.lanlevio.audio.converter.view.FileInfoModel;

import java.io.File;

public final class MyAdapterDeleteFileCallback implements MaterialDialog.SingleButtonCallback{

    final MyAdapter adapter;
    final String path;
    final int notificationId;

    public MyAdapterDeleteFileCallback(MyAdapter adapter,String path,int notificationId){
        this.adapter = adapter;
        this.path = path;
        this.notificationId = notificationId;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        for(int i = 0; i < MyAdapter.getItems(adapter).size(); ++i){
            if (((FileInfoModel)MyAdapter.getItems(adapter).get(i)).getFilePath().equals(this.path)) {
                File f = new File(path);
                if (f.delete()) {
                    MyAdapter.getItems(adapter).remove(i);
                    this.adapter.notifyItemRemoved(i);
                }

                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(adapter.context);
                // The notification is cancelled for every match, whether or not the delete
                // succeeded.
                notificationManagerCompat.cancel(this.notificationId);
            }
        }
    }//onClick
}//class
