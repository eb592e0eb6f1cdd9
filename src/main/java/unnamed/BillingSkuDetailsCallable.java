/*
 * Packages a simpler request as a Callable. Its call passes the fixed API version 3, this app's
 * package name, the SKU string, the stored SKU type and a null final argument to the billing
 * service's zza, and returns its result.
 */
package unnamed;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

// Asks the billing service for a plain buy intent for the SKU.
final class BillingSkuDetailsCallable implements Callable {

    private final BillingHelper billing;
    private final SkuDetails skuDetails;
    private final String skuType;

    BillingSkuDetailsCallable(BillingHelper billing,SkuDetails details,String skuType) {
        this.billing = billing;
        this.skuDetails = details;
        this.skuType = skuType;
    }

    @Override
    public final Object call() throws RemoteException {
        return this.billing.service.zza(3, this.billing.context.getPackageName(), this.skuDetails.getSku(), this.skuType, null);
    }
}
