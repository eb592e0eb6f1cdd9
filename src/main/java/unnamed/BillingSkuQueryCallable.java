/*
 * Defers BillingHelper.getPurchases for one SKU type into a Callable, so the lookup happens only
 * when call is invoked.
 */
package unnamed;

import java.util.concurrent.Callable;

final class BillingSkuQueryCallable implements Callable {

    private final BillingHelper billing;
    private final String skuType;

    BillingSkuQueryCallable(BillingHelper billing,String skuType) {
        this.billing = billing;
        this.skuType = skuType;
    }

    @Override
    public final Object call() {
        return this.billing.getPurchases(skuType);
    }
}
