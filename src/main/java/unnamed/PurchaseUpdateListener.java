/*
 * Receives purchase updates from the billing client. It currently ignores them; the shown purchase
 * handling is in BillingSetupListener.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lanlevio.audio.converter.activity.MainActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
	final MainActivity activity;

	public PurchaseUpdateListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
	}
}
