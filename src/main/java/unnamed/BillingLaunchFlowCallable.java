/*
 * Packages one billing-service request as a Callable. Its call passes the stored API version, this
 * app's package name, the SKU string from the SkuDetails, the SKU type, the flow params' a value
 * and the extras bundle to the service's zza, and returns whatever zza returns.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

// Asks the billing service for a buy intent with extra parameters.
final class BillingLaunchFlowCallable implements Callable {

    private final BillingHelper billing;
    private final int apiVersion;
    private final SkuDetails skuDetails;
    private final String skuType;
    private final BillingFlowParams flowParams;
    private final Bundle extras;

    BillingLaunchFlowCallable(BillingHelper billing, int apiVersion, SkuDetails skuDetails, String skuType, BillingFlowParams flowParams,Bundle extras) {
        this.billing = billing;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.flowParams = flowParams;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        // A RemoteException from the service is declared and propagates out of call unchanged.
        return this.billing.service.zza(this.apiVersion, this.billing.context.getPackageName(), this.skuDetails.getSku(), this.skuType, this.flowParams.a, this.extras);
    }
}
