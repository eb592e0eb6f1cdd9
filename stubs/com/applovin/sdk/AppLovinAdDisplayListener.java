// Stand-in for the AppLovin SDK's ad display listener (plain; ads are not rebuilt here).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);
}
