/*
 * Receives the Billing library's reply after PurchaseUpdatedListener asks it to acknowledge a
 * purchase. The response code is read, but nothing else happens, so every outcome is handled the
 * same way.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

final class AcknowledgeResponseListener2 implements AcknowledgePurchaseResponseListener {
    final PurchaseUpdatedListener owner;

    AcknowledgeResponseListener2(PurchaseUpdatedListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        billingResult.getResponseCode();

    }
}
