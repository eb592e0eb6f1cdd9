/*
 * Receives SKU details from the billing client for the premium screen. Only an OK response with a
 * non-empty list is used; any other response leaves the price view and stored details unchanged.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.activity.PremiumActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Puts the SKU price into the premium screen's price view and stores the SkuDetails through
 * setSkuDetails.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    final PremiumActivity activity;

    public SkuDetailsListener(PremiumActivity activity) {
        this.activity = activity;
    }

    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        // The list is tested for emptiness directly, so it must be non-null whenever the code is
        // OK.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !skuDetailsList.isEmpty()) {
            // Each SKU overwrites the price text and the stored details, so with several SKUs the
            // last one wins; for example, prices A then B leave B on screen.
            for (SkuDetails it : skuDetailsList) {
                Log.v("TAG_INAPP", "skuDetailsList : ${skuDetailsList}");
                Log.i(PremiumActivity.getTag(), "Got a purchase: ; " + it.getPrice());
                PremiumActivity.getPriceView(activity).setText(it.getPrice());
                PremiumActivity.setSkuDetails(activity, it);
            }
        }

    }


}
