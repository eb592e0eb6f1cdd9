/*
 * Performs the delete once OK is pressed. The row leaves the ProcessingAdapter's list and the
 * whole list is refreshed. Then the media-store entry, the file and the database row keyed by the
 * model id are removed. A toast follows, then closing the dialog, clearing
 * ProcessingActivity.isProcessing, a media rescan of the path and a myOnDelete report to the
 * adapter's static click listener.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.myadapter.ProcessingAdapter;

import java.io.File;

final class ProcessingAdapterDeleteConfirmCallback implements MaterialDialog.SingleButtonCallback{

    final ProcessingAdapterDeleteClickListener parent;

    ProcessingAdapterDeleteConfirmCallback(ProcessingAdapterDeleteClickListener clickListener){
        parent = clickListener;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        File file = new File(parent.model.getFilePath());
        // The position is taken from the holder now, not from when the row was bound.
        ProcessingAdapter.getItems(parent.adapter).remove(parent.holder.getAdapterPosition());
        parent.adapter.notifyDataSetChanged();
        ProcessingAdapter.deleteFromMediaStore(parent.adapter,file.getAbsolutePath());
        file.delete();
        ProcessingAdapter.getDatabaseHelper(parent.adapter).deletePath(parent.model.getId());
        Toast.makeText(parent.adapter.context, "File Deleted!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        ProcessingActivity.isProcessing = false;
        MediaScannerConnection.scanFile(parent.adapter.context, new String[]{parent.model.getFilePath()}, null, null);
        ProcessingAdapter.getClickListener().myOnDelete(parent.holder.getAdapterPosition(),null);
    }
}
