// Stand-in for Play Billing (the billing service is not rebuilt; it answers unpaid).
package com.android.billingclient.api;

/** A product of the store; only a test adds one (BillingClient.addSkuDetails). */
public class SkuDetails {
    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
