/*
 * Dialog button handler whose only effect is closing the dialog, which leaves the adapter's list
 * and any files untouched. It ignores which DialogAction fired, so any button can use it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.myadapter.MyAdapter;

public final class MyAdapterDismissCallback implements MaterialDialog.SingleButtonCallback {

    final MyAdapter parent;

    public MyAdapterDismissCallback(MyAdapter adapter){
        parent = adapter;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        dialog.dismiss();
    }

}
