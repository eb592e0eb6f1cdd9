/*
 * Runs once the billing client connects and decides whether ads are shown. It queries owned in-app
 * purchases and acknowledges any that are not yet acknowledged. It stores "show ads" as true only
 * when no purchased item is found, then asks MainActivity to refresh its ads. Acknowledgement
 * results arrive in AcknowledgeResponseListener.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.activity.MainActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class BillingSetupListener implements BillingClientStateListener {
	final MainActivity activity;
	final BillingClient client;

	public BillingSetupListener(MainActivity mainActivity, BillingClient billingClient) {
		this.activity = mainActivity;
		this.client = billingClient;
	}

	@Override
	public final void onBillingSetupFinished(BillingResult billingResult) {
		// Code 0 is the billing library's OK; if setup fails, nothing is queried and the ads are
		// not refreshed.
		if (billingResult.getResponseCode() == 0) {
			Purchase.PurchasesResult purchases = this.client.queryPurchases("inapp");
			// If the query fails or returns no list, the stored ad preference is left unchanged.
			if (purchases.getResponseCode() == 0 && purchases.getPurchasesList() != null) {
				boolean purchased = false;
				for (Purchase next : purchases.getPurchasesList()) {
					Log.v("purchase MainActivity", next.getOrderId());
					Log.v("purchase MainActivity", next.getPackageName());
					Log.v("purchase MainActivity", "" + next.getPurchaseTime());
					Log.v("purchase MainActivity", next.getSku());
					Log.v("purchase MainActivity", next.getPurchaseState() + " state");
					Log.v("purchase MainActivity", next.isAcknowledged() + " isAcknowledged");
					// Purchased (state 1)
					if (next.getPurchaseState() == 1) {
						purchased = true;
						// Not yet acknowledged
						if (!next.isAcknowledged()) {
							// The billing library refunds purchases that are not acknowledged, so
							// unacknowledged ones are acknowledged here asynchronously.
							this.client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(next.getPurchaseToken()).build(), new AcknowledgeResponseListener(this));
						}
					}
				}
				// An empty purchase list leaves purchased false, so ads are turned on.
				new UserPreference(this.activity.getApplicationContext()).setAdShow(!purchased);
				Log.v("purchase MainActivity", purchases.getResponseCode() + " " + purchases.getPurchasesList().isEmpty());
			} else {
				Log.v("purchase MainActivity", purchases.getResponseCode() + " ");
			}
			// Called after both the success and the failed-query branches, so the ads reflect
			// whatever preference is now stored.
			MainActivity.refreshAds(this.activity);
		}
	}

	@Override
	public final void onBillingServiceDisconnected() {
	}
}
