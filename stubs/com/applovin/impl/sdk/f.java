// Stand-in for the AppLovin SDK's internal ad tracker (plain; nothing is tracked).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

public class f {
    public final AppLovinAd ad;
    public final AppLovinSdk sdk;

    public f(AppLovinAd ad, AppLovinSdk sdk) {
        this.ad = ad;
        this.sdk = sdk;
    }

    // Starts tracking; nothing is sent here.
    public void a() {
    }
}
