// Stand-in for the AppLovin SDK's mediation adapter wrapper (plain; holds its config, adapter and sdk).
package unnamed;

import com.applovin.impl.sdk.co;
import com.applovin.mediation.AppLovinMediationAdapter;
import com.applovin.mediation.AppLovinMediationAdapterConfig;
import com.applovin.sdk.AppLovinSdk;

public class AdapterWrapper {
    final AppLovinMediationAdapterConfig config;
    final AppLovinMediationAdapter mediationAdapter;
    final AppLovinSdk sdk;

    public AdapterWrapper(AppLovinMediationAdapterConfig config, AppLovinMediationAdapter mediationAdapter, AppLovinSdk sdk) {
        this.config = config;
        this.mediationAdapter = mediationAdapter;
        this.sdk = sdk;
    }

    // Nothing is set up before a prepare here.
    void beforePrepare(co ad) {
    }
}
