/*
 * Interstitial callback from the Facebook ads library. Only dismissal has an effect: it runs the
 * pending AppUtils close callback and then clears it.
 */
package unnamed;

import com.lanlevio.audio.converter.AppUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
	@Override
	public final void onError(Ad ad, AdError adError) {
	}

	@Override
	public final void onAdLoaded(Ad ad) {
	}

	@Override
	public final void onAdClicked(Ad ad) {
	}

	@Override
	public final void onLoggingImpression(Ad ad) {
	}

	@Override
	public final void onInterstitialDisplayed(Ad ad) {
	}

	@Override
	public final void onInterstitialDismissed(Ad ad) {
		// With no pending callback, dismissal does nothing; clearing it prevents a later dismissal
		// from running the same action again.
		if (AppUtils.getAdListener() != null) {
			AppUtils.getAdListener().onAdClose();
			AppUtils.clearAdListener();
		}
	}
}
