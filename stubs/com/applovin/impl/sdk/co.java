// Stand-in for the AppLovin SDK's internal ad class (plain; ads are not rebuilt here).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public class co implements AppLovinAd {
    private final long adIdNumber;
    private final AppLovinAdSize size;
    private final AppLovinAdType type;

    public co(long adIdNumber, AppLovinAdSize size, AppLovinAdType type) {
        this.adIdNumber = adIdNumber;
        this.size = size;
        this.type = type;
    }

    @Override
    public long getAdIdNumber() {
        return adIdNumber;
    }

    @Override
    public AppLovinAdSize getSize() {
        return size;
    }

    @Override
    public AppLovinAdType getType() {
        return type;
    }
}
