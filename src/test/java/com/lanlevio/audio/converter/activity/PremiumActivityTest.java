/*
 * Drives the premium screen through Robolectric with a billing client whose product list and
 * purchase result are set by static calls in each test. Because that setup is static, it outlives
 * a test unless cleared, and reset runs after each test for that reason. Each test builds the
 * screen and idles the main looper so the product query's answer lands. It then clicks the buy
 * button and reads the latest toast and the ad flag kept by UserPreference.
 */
package com.lanlevio.audio.converter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The premium screen against the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    /**
     * Purchase JSON for the lifetime product with purchaseState 1. Paired with the signature in
     * the second test, the test expects verification to fail.
     */
    private static final String JSON = "{\"productId\":\"all_audio_converter_lifetime_free\",\"purchaseState\":1,\"purchaseToken\":\"t\"}";

    @After
    public void emptyTheStore() {
        BillingClient.reset();
    }

    /**
     * Setup alone leaves posted work queued. Idling the main looper delivers the billing callbacks
     * before any view is read.
     */
    private static PremiumActivity premium() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void buyWithNoProductInTheStoreIsRefused() {
        PremiumActivity activity = premium();
        // No SKU details were added, so the click must only toast, and isAdShow must stay true.
        activity.findViewById(R.id.go_premium).performClick();
        assertEquals("Requested product is not available for purchase", ShadowToast.getTextOfLatestToast());
        assertTrue(new UserPreference(activity).isAdShow());
    }

    @Test
    public void aPurchaseThatCannotBeVerifiedLeavesAdsOn() throws Exception {
        BillingClient.addSkuDetails(new SkuDetails("all_audio_converter_lifetime_free", "$2.99"));
        BillingClient.setBillingFlowResult(new BillingResult(BillingClient.BillingResponseCode.OK), List.of(new Purchase(JSON, "c2lnbmF0dXJl")));
        PremiumActivity activity = premium();
        // The price from the added SKU details reaches tv_planprice, which shows the product query
        // finished before the click.
        assertEquals("$2.99", ((TextView) activity.findViewById(R.id.tv_planprice)).getText().toString());

        activity.findViewById(R.id.go_premium).performClick();
        // The purchase result comes back through the looper, so it is idled before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid purchase", ShadowToast.getTextOfLatestToast());
        assertTrue(new UserPreference(activity).isAdShow());
        // A rejected purchase keeps the screen open instead of finishing it.
        assertFalse(activity.isFinishing());
    }
}
