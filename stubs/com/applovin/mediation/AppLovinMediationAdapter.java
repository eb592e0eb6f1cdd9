// Stand-in for the AppLovin SDK's mediation adapter interface (plain; ads are not rebuilt here).
package com.applovin.mediation;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public interface AppLovinMediationAdapter {
    void initialize(AppLovinMediationAdapterConfig config, AppLovinSdk sdk, Activity activity) throws Exception;

    void prepareInterstitialAd(AppLovinMediationAdapterConfig config, Context context);

    void prepareIncentivizedAd(AppLovinMediationAdapterConfig config, Context context);
}
