/*
 * Handles the main screen's video button by requesting a full-screen ad through AppUtils.
 * MyVideoAdCloseListener opens MyVideoActivity after the ad is closed.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.MainActivity;

//Main Screen Video View Button Action
public final class MainVideoClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainVideoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        AppUtils.viewNowFullScreenAd(activity.getApplicationContext(), new MyVideoAdCloseListener(this));
    }
}
