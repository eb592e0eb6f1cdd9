/*
 * Confirm button of the resolution selector: returns RESULT_OK with the chosen resolution and
 * ratio, then closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlevio.audio.converter.activity.ResolutionSelectorDialogActivity;

public final class ResolutionConfirmListener implements View.OnClickListener {
    final ResolutionSelectorDialogActivity activity;

    public ResolutionConfirmListener(ResolutionSelectorDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent resultIntent = new Intent();
        // Width and height are joined by "x": width "1280" and height "720" give "1280x720".
        resultIntent.putExtra("Resolution", activity.widthValue + "x" + activity.heightValue);
        resultIntent.putExtra("ratio",activity.selectedRatio);
        // Set before finish so the caller receives these extras.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();

    }
}
