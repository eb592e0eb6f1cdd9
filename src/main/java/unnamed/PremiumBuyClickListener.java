/*
 * Buy button handler on the premium screen that hands off to PremiumActivity.launchPurchaseFlow;
 * no result comes back to this listener.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.activity.PremiumActivity;

public final class PremiumBuyClickListener implements View.OnClickListener {
    final PremiumActivity activity;

    public PremiumBuyClickListener(PremiumActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View it) {
        PremiumActivity.launchPurchaseFlow(activity);
    }
}
