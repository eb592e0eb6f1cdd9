/*
 * Handles purchase results from the Google Play Billing client for the premium screen. On OK with
 * a list, each purchase's signature is checked; a valid purchase is acknowledged if it is
 * PURCHASED and not yet acknowledged. Ads are then switched off through UserPreference and the
 * screen closes. Other listed response codes each show a fixed toast, and codes not listed do
 * nothing.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.activity.PremiumActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdatedListener implements PurchasesUpdatedListener {
    final PremiumActivity activity;

    public PurchaseUpdatedListener(PremiumActivity activity) {
        this.activity = activity;
    }

    public final void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {

        // An OK result with a null list matches none of the later codes, so it falls through every
        // branch and shows nothing.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                purchase.getPurchaseToken().equals("napp:com.lanlevio.video.converter:android.test.purchased");
                // The first purchase that fails the check returns from the whole callback, so any
                // purchases after it in the list are never looked at.
                if (!PremiumActivity.isPurchaseValid(activity, purchase.getOriginalJson(), purchase.getSignature())) {
                    Toast.makeText(activity.getApplicationContext(), "Invalid purchase", Toast.LENGTH_SHORT).show();

                    Log.v(PremiumActivity.getTag(), "Got a purchase: " + purchase + "; but signature is bad. Skipping..." + purchase.getOriginalJson());
                    return;
                }
                Log.v(PremiumActivity.getTag(), "Got a purchase: " + purchase + "; " + purchase.getOriginalJson());
                // Only purchases in the PURCHASED state that are not yet acknowledged get
                // acknowledged; the Billing client sends its reply to
                // AcknowledgeResponseListener2.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    PremiumActivity.getBillingClient(activity).acknowledgePurchase(params, new AcknowledgeResponseListener2(this));


                }
                // These steps run for every purchase that passed the signature check, whatever its
                // purchase state.
                Toast.makeText(activity.getApplicationContext(), "Successfully payment done", Toast.LENGTH_SHORT).show();
                UserPreference preference = new UserPreference(activity.getApplicationContext());
                preference.setAdShow(false);
                // finish is called inside the loop, so with several valid purchases it is called
                // once for each.
                activity.finish();

            }


        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(activity.getApplicationContext(), "User pressed back or canceled a dialog", Toast.LENGTH_SHORT).show();


        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            Toast.makeText(activity.getApplicationContext(), "Network connection is down", Toast.LENGTH_SHORT).show();
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            Toast.makeText(activity.getApplicationContext(), "Billing API version is not supported for the type requested", Toast.LENGTH_SHORT).show();

        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            Toast.makeText(activity.getApplicationContext(), "Requested product is not available for purchase", Toast.LENGTH_SHORT).show();

        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            Toast.makeText(activity.getApplicationContext(), "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();

        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(activity.getApplicationContext(), "Failure to purchase since item is already owned", Toast.LENGTH_SHORT).show();
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
            Toast.makeText(activity.getApplicationContext(), "Failure to consume since item is not owned", Toast.LENGTH_SHORT).show();
        }
    }
}
