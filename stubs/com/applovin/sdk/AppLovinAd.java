// Stand-in for the AppLovin SDK's public ad interface (plain; ads are not rebuilt here).
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();
}
