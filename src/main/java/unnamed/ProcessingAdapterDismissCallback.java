/*
 * Button handler whose click only closes its dialog, changing neither the ProcessingAdapter's list
 * nor any file. It ignores the DialogAction, so it fits any button.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.myadapter.ProcessingAdapter;

public final class ProcessingAdapterDismissCallback implements MaterialDialog.SingleButtonCallback {

    final ProcessingAdapter parent;

    public ProcessingAdapterDismissCallback(ProcessingAdapter adapter){
        parent = adapter;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        dialog.dismiss();
    }

}
