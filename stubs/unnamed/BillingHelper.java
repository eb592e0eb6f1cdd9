// Stand-in for Play Billing's internal client that the Billing*Callable files reach (plain; the billing service
// is not rebuilt).
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

final class BillingHelper {
    final Context context;
    final BillingService service;

    BillingHelper(Context context, BillingService service) {
        this.context = context;
        this.service = service;
    }

    Purchase.PurchasesResult getPurchases(String skuType) {
        return BillingClient.newBuilder(context).build().queryPurchases(skuType);
    }

    /** The billing service's buy-intent calls. */
    interface BillingService {
        Bundle zza(int apiVersion, String packageName, String sku, String skuType, String extra, Bundle extras) throws RemoteException;

        Bundle zza(int apiVersion, String packageName, List<String> oldSkus, String sku, String skuType, Bundle extras) throws RemoteException;

        Bundle zza(int apiVersion, String packageName, String sku, String skuType, String extra) throws RemoteException;
    }
}
