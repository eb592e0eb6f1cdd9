/*
 * Continue button on the start screen: records that the first run is over, opens MainActivity and
 * finishes StartActivity. Back then does not return to the start screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.activity.MainActivity;
import com.lanlevio.audio.converter.activity.StartActivity;

public final class StartContinueListener implements View.OnClickListener {
    final StartActivity activity;

    public StartContinueListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The application context is used for the preference store, not the activity.
        UserPreference.getInstance(activity.getApplicationContext()).setIsFirstTime(false);
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
