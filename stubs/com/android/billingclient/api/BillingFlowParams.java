// Stand-in for Play Billing (the billing service is not rebuilt; it answers unpaid).
package com.android.billingclient.api;

public class BillingFlowParams {
    final SkuDetails skuDetails;
    /** Extra value that the billing service's buy intent takes; the app never sets it. */
    public String a;
    private String oldSku;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getOldSku() {
        return oldSku;
    }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
