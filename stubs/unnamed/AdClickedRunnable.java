// Stand-in for the AppLovin SDK's posted "ad clicked" callback (plain; ads are not rebuilt here).
package unnamed;

import com.applovin.impl.sdk.co;
import com.applovin.impl.sdk.g;
import com.applovin.sdk.AppLovinAdClickListener;

final class AdClickedRunnable implements Runnable {
    final g owner;
    final AppLovinAdClickListener listener;
    final co ad;

    AdClickedRunnable(g owner, AppLovinAdClickListener listener, co ad) {
        this.owner = owner;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        this.listener.adClicked(this.ad);
    }
}
