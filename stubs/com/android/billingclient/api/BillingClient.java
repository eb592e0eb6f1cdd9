// Stand-in for Play Billing (the billing service is not rebuilt; it answers unpaid). The store holds no product,
// no purchase and no flow result unless a test's own call adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<SkuDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static BillingResult flowResult;
    private static List<Purchase> flowPurchases;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hooks: a product, a purchase, or the result that the next purchase flow reports. */
    public static synchronized void addSkuDetails(SkuDetails skuDetails) {
        products.add(skuDetails);
    }

    public static synchronized void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    public static synchronized void setBillingFlowResult(BillingResult result, List<Purchase> purchasesOfFlow) {
        flowResult = result;
        flowPurchases = purchasesOfFlow;
    }

    /** Test hook: empties the store again. */
    public static synchronized void reset() {
        products.clear();
        purchases.clear();
        flowResult = null;
        flowPurchases = null;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (SkuDetails product : products) {
                if (params.skus.contains(product.getSku())) {
                    found.add(product);
                }
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** ITEM_UNAVAILABLE for a product that the store does not hold; otherwise the flow opens (OK). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        List<Purchase> resultPurchases;
        synchronized (BillingClient.class) {
            if (params.skuDetails == null || !products.contains(params.skuDetails)) {
                return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
            }
            result = flowResult;
            resultPurchases = flowPurchases;
        }
        if (result != null && listener != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result, resultPurchases));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }
}
