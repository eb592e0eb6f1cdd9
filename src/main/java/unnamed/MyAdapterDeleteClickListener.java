/*
 * Starts deletion of one list row by opening a MaterialDialog confirmation on the adapter's
 * context. OK runs MyAdapterDeleteConfirmCallback and Cancel runs MyAdapterDeleteCancelCallback.
 * Each is handed this listener so it can reach the adapter, the model and the view holder stored
 * here.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.myadapter.MyAdapter;
import com.lanlevio.audio.converter.view.FileInfoModel;

public final class MyAdapterDeleteClickListener implements View.OnClickListener{

    /**
     * These are read later by the dialog callbacks; the holder gives the row's current adapter
     * position when OK is pressed.
     */
    final MyAdapter adapter;
    final FileInfoModel model;
    final MyAdapter.FileInfoViewHolder holder;

    public MyAdapterDeleteClickListener(MyAdapter myAdapter, FileInfoModel model,MyAdapter.FileInfoViewHolder viewHolder){
        adapter = myAdapter;
        this.model = model;
        holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        new MaterialDialog.Builder(adapter.context)
                .title("Confirm Delete")
                .content("Are you sure you want to delete this audio?")
                .positiveText("OK")
                .negativeText("Cancel")
                .onPositive(new MyAdapterDeleteConfirmCallback(this)).onNegative(new MyAdapterDeleteCancelCallback(this))
                .cancelListener(dialog -> ProcessingActivity.isProcessing = false)
                .show();
        // Raised while the dialog is open; both buttons, Back and an outside tap clear it again.
        // show() does not block, so this runs at once.
        ProcessingActivity.isProcessing = true;
    }

}
