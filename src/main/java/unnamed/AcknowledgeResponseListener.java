package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Handles the result of a purchase acknowledgement requested by BillingSetupListener.
 */
final class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
	final BillingSetupListener parent;

	AcknowledgeResponseListener(final BillingSetupListener listener) {
		this.parent = listener;
	}

	@Override
	public final void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
		// Response code 0 is the billing library's OK code; any other result is ignored without
		// logging or retrying.
		if (billingResult.getResponseCode() == 0) {
			Log.v("purchase MainActivity", "sucess acknowledgePurchase");
		}
	}
}
