/*
 * Click handler that closes the processing screen by finishing ProcessingActivity, which returns
 * the user to the screen below it in the back stack.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.activity.ProcessingActivity;

public final class CloseClickListener implements View.OnClickListener {
    final ProcessingActivity activity;

    public CloseClickListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
