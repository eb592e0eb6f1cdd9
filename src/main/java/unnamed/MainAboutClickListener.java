/*
 * Instead of opening the About screen directly, the button asks AppUtils to show a full-screen ad.
 * It passes an AboutAdCloseListener, which opens AboutActivity once the ad closes.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.MainActivity;

//Main Screen About Button Action
public final class MainAboutClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainAboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        AppUtils.viewNowFullScreenAd(activity.getApplicationContext(), new AboutAdCloseListener(this));
    }
}
