/*
 * Receives the billing client's connection result for PremiumActivity and starts the activity's
 * SKU details query only when the connection succeeds.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lanlevio.audio.converter.activity.PremiumActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class PremiumBillingSetupListener implements BillingClientStateListener {
    /**
     * The activity that is passed to PremiumActivity.querySkuDetails after a successful
     * connection.
     */
    final PremiumActivity activity;

    public PremiumBillingSetupListener(PremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * SKU details are queried only after a successful connection. With any other result code,
     * querySkuDetails is never called.
     */
    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PremiumActivity.querySkuDetails(activity);
        }
    }

    /**
     * No reconnect is attempted when the service disconnects.
     */
    public final void onBillingServiceDisconnected() {

    }
}
