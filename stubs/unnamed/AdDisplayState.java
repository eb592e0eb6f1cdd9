// Stand-in for the AppLovin SDK's mediated display state (plain; holds the owner and the ad being shown).
package unnamed;

import com.applovin.impl.sdk.co;
import com.applovin.impl.sdk.g;

public final class AdDisplayState {
    final g owner;
    final co ad;

    public AdDisplayState(g owner, co ad) {
        this.owner = owner;
        this.ad = ad;
    }
}
