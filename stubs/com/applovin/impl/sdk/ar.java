// Stand-in for the AppLovin SDK's internal web-rendered ad (plain; ads are not rebuilt here).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public class ar extends co {
    private final String baseUrl;
    public boolean hardwareAccelerationDisabled;
    public boolean visibleOnRender;
    public boolean optionalAdFeature;
    public gi settingsOverrides;

    public ar(long adIdNumber, AppLovinAdSize size, AppLovinAdType type, String baseUrl) {
        super(adIdNumber, size, type);
        this.baseUrl = baseUrl;
    }

    public boolean ab() {
        return visibleOnRender;
    }

    public boolean ai() {
        return hardwareAccelerationDisabled;
    }

    public String aj() {
        return baseUrl;
    }

    public boolean ak() {
        return optionalAdFeature;
    }

    public gi al() {
        return settingsOverrides;
    }
}
