/*
 * Button handler for the main screen's exit dialog. It cancels the dialog first and then finishes
 * MainActivity, whichever button it is bound to, since the which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanlevio.audio.converter.activity.MainActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
