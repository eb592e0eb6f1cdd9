// Stand-in for the AppLovin SDK's ad size type (plain; ads are not rebuilt here).
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
