/*
 * Packages a subscription request as a Callable. Its call passes these to the billing service's
 * zza: a fixed API version of 5, this app's package name, a one-element list holding the params'
 * old SKU, the new SKU from the SkuDetails, the type "subs" and a null final argument.
 */
package unnamed;

import android.os.RemoteException;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.concurrent.Callable;

// Asks the billing service for a subscription buy intent that replaces the old SKU.
final class BillingOldSkuSubsCallable implements Callable {

    private final BillingHelper billing;
    private final BillingFlowParams flowParams;
    private final SkuDetails skuDetails;

    BillingOldSkuSubsCallable(BillingHelper billing,BillingFlowParams params,SkuDetails details) {
        this.billing = billing;
        this.flowParams = params;
        this.skuDetails = details;
    }

    @Override
    public final Object call() throws RemoteException {
        return this.billing.service.zza(5, this.billing.context.getPackageName(), Arrays.asList(this.flowParams.getOldSku()), this.skuDetails.getSku(), "subs", null);
    }
}
