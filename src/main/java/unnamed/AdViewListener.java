/*
 * Shows a banner ad view only while it has an ad to display. Loading makes the view visible, and a
 * failed load hides it with GONE so it takes no layout space.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdViewListener extends AdListener {
	final AdView adView;

	public AdViewListener(AdView adView) {
		this.adView = adView;
	}

	@Override
	public final void onAdLoaded() {
		this.adView.setVisibility(View.VISIBLE);
		Log.i("AdMob", "Ad is loaded!");
	}

	@Override
	public final void onAdClosed() {
		Log.i("AdMob", "Ad is closed!");
	}

	@Override
	public final void onAdFailedToLoad(int i) {
		// GONE rather than INVISIBLE, so the empty banner frees its space in the layout.
		this.adView.setVisibility(View.GONE);
		Log.e("AdMob", "Ad failed to load! error code: " + i);
	}

	@Override
	public final void onAdOpened() {
	}

	@Override
	public final void onAdLeftApplication() {
		Log.i("AdMob", "Ad left application!");
	}
}
