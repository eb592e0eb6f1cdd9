/*
 * Cancel button of the resolution selector: returns RESULT_CANCELED with an empty intent to the
 * caller and closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlevio.audio.converter.activity.ResolutionSelectorDialogActivity;

public final class ResolutionCancelListener implements View.OnClickListener {
    final ResolutionSelectorDialogActivity activity;

    public ResolutionCancelListener(ResolutionSelectorDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent resultIntent = new Intent();
        // The result must be set before finish, or the caller does not receive it.
        activity.setResult(Activity.RESULT_CANCELED, resultIntent);
        activity.finish();
    }
}
