/*
 * Opens PremiumActivity at once when the main screen's premium button is tapped; unlike the other
 * main-screen buttons, no full-screen ad is requested first. The intent is built from the
 * application context but started through MainActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanlevio.audio.converter.activity.MainActivity;
import com.lanlevio.audio.converter.activity.PremiumActivity;

// Main Screen Premium Button Action
public final class MainPremiumClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainPremiumClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), PremiumActivity.class);
        activity.startActivity(intent);
    }
}
