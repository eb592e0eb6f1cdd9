/*
 * Banner and interstitial callback that logs load failures and passes ad closes to the callback
 * held by AppUtils.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.AppUtils;
import com.google.android.gms.ads.AdListener;

public final class AdmobAdListener extends AdListener {
	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
	}

	@Override
	public final void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
		Log.e("admob", "admob faild to load " + i);
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		// The null check skips closes that have no pending callback; clearing afterwards means the
		// same callback is not invoked a second time.
		if (AppUtils.getAdListener() != null) {
			AppUtils.getAdListener().onAdClose();
			AppUtils.clearAdListener();
		}
	}
}
