/*
 * Click handler for MainActivity that sends the click through AppUtils.viewNowFullScreenAd and
 * passes a close listener built from itself.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.activity.MainActivity;

/**
 * Shows a full-screen ad first. The next step is left to the close listener that is passed in.
 */
public final class MainConvertClickListener implements View.OnClickListener {
	final MainActivity activity;

	public MainConvertClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		// The application context is used for the ad check, while the activity stays reachable
		// through this listener's field.
		AppUtils.viewNowFullScreenAd(this.activity.getApplicationContext(), new OpenFileManagerAdCloseListener(this));
	}
}
