// Stand-in for the AppLovin SDK's internal settings reader (plain; reads the settings held by the sdk).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class ei {
    private final AppLovinSdk sdk;

    public ei(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public boolean J() {
        return sdk.hardwareAccelerationDisabled;
    }

    public String X() {
        return sdk.staticVastTemplate;
    }
}
