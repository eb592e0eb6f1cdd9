// Stand-in for the AppLovin SDK's posted "ad displayed" callback (plain; ads are not rebuilt here).
package unnamed;

import com.applovin.impl.sdk.co;
import com.applovin.impl.sdk.g;
import com.applovin.sdk.AppLovinAdDisplayListener;

final class AdDisplayedRunnable implements Runnable {
    final g owner;
    final AppLovinAdDisplayListener listener;
    final co ad;

    AdDisplayedRunnable(g owner, AppLovinAdDisplayListener listener, co ad) {
        this.owner = owner;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        this.listener.adDisplayed(this.ad);
    }
}
