/*
 * Carries out a confirmed delete for the row captured by the click listener. It drops the item
 * from the adapter's list and refreshes the list, then removes the media-store entry, deletes the
 * file and deletes the database row by model id. After that it shows a toast, closes the dialog
 * and clears the processing flag. Last, it rescans the path and reports through the adapter's
 * static click listener via myOnDelete.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.myadapter.MyAdapter;

import java.io.File;

final class MyAdapterDeleteConfirmCallback implements MaterialDialog.SingleButtonCallback{

    final MyAdapterDeleteClickListener parent;

    MyAdapterDeleteConfirmCallback(MyAdapterDeleteClickListener clickListener) {
         parent = clickListener;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        File file = new File(parent.model.getFilePath());
        // The position is read from the holder at this moment, not from when the row was bound.
        MyAdapter.getItems(parent.adapter).remove(parent.holder.getAdapterPosition());
        parent.adapter.notifyDataSetChanged();
        MyAdapter.deleteFromMediaStore(parent.adapter,file.getAbsolutePath());
        file.delete();
        MyAdapter.getDatabaseHelper(parent.adapter).deletePath(parent.model.getId());
        Toast.makeText(parent.adapter.context, "File Deleted!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        ProcessingActivity.isProcessing = false;
        MediaScannerConnection.scanFile(parent.adapter.context, new String[]{parent.model.getFilePath()}, null, null);
        MyAdapter.getClickListener().myOnDelete(parent.holder.getAdapterPosition(),null);
    }
}
