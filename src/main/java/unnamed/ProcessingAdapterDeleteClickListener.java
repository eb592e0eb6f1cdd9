/*
 * Opens a MaterialDialog asking the user to confirm deleting one ProcessingAdapter row. OK runs
 * ProcessingAdapterDeleteConfirmCallback and Cancel runs ProcessingAdapterDeleteCancelCallback.
 * Both are handed this listener so they can read the adapter, the row's FileInfoModel and its view
 * holder.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.myadapter.ProcessingAdapter;
import com.lanlevio.audio.converter.view.FileInfoModel;

public final class ProcessingAdapterDeleteClickListener implements View.OnClickListener{

    /**
     * These fields are package-private, so the dialog callbacks in this package read them
     * directly. The holder supplies the row's position at the moment OK is pressed.
     */
    final ProcessingAdapter adapter;
    final FileInfoModel model;
    final ProcessingAdapter.FileInfoViewHolder holder;

    public ProcessingAdapterDeleteClickListener(ProcessingAdapter myAdapter, FileInfoModel model,ProcessingAdapter.FileInfoViewHolder viewHolder){
        adapter = myAdapter;
        this.model = model;
        holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        new MaterialDialog.Builder(adapter.context)
                .title("Confirm Delete")
                .content("Are you sure you want to delete this video?")
                .positiveText("OK")
                .negativeText("Cancel")
                .onPositive(new ProcessingAdapterDeleteConfirmCallback(this)).onNegative(new ProcessingAdapterDeleteCancelCallback(this))
                .cancelListener(dialog -> ProcessingActivity.isProcessing = false)
                .show();
        // Raised while the dialog is open and cleared by either button, Back or an outside tap.
        // show() returns at once, so this runs immediately.
        ProcessingActivity.isProcessing = true;
    }

}
