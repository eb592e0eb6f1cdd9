// Stand-in for the AppLovin SDK's mediation display listener (plain; ads are not rebuilt here).
package com.applovin.mediation;

import java.util.Map;

public interface AppLovinMediationDisplayListener {
    void adDisplayed(AppLovinMediatedAdInfo info);

    void failedToDisplayAd(AppLovinMediatedAdInfo info, AppLovinMediationErrorCode code);

    void adHidden(AppLovinMediatedAdInfo info);

    void adClicked(AppLovinMediatedAdInfo info);

    void rewardVerified(AppLovinMediatedAdInfo info, Map<String, String> map);

    void rewardRejected(AppLovinMediatedAdInfo info, Map<String, String> map);
}
