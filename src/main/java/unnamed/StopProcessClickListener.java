/*
 * Stop button handler on the processing screen that asks for confirmation before stopping
 * anything. "Yes" goes to StopConfirmDialogListener, which cancels the work, and "No" goes to
 * StopCancelDialogListener, which only dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.activity.ProcessingActivity;

public final class StopProcessClickListener implements View.OnClickListener {
    final ProcessingActivity activity;

    public StopProcessClickListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View it) {
        (new MaterialDialog.Builder(activity)).title("Alert").content("Are you sure you want to stop process.").positiveText("Yes").onPositive(new StopConfirmDialogListener(this)).negativeText("No").onNegative(new StopCancelDialogListener(this)).show();
    }
}
