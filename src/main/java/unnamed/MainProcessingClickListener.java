/*
 * Handles the main screen's processing button by requesting a full-screen ad through AppUtils.
 * ProcessingAdCloseListener then opens ProcessingActivity when that ad closes.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.MainActivity;

//Main Screen Processing View Button Action
public final class MainProcessingClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainProcessingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        AppUtils.viewNowFullScreenAd(activity.getApplicationContext(), new ProcessingAdCloseListener(this));
    }
}
