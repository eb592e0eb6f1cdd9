// Stand-in for the AppLovin SDK's internal empty ad (plain; holds its HTML, ads are not rebuilt here).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public class av extends co {
    private final String html;

    public av(long adIdNumber, AppLovinAdSize size, AppLovinAdType type, String html) {
        super(adIdNumber, size, type);
        this.html = html;
    }

    public String a() {
        return html;
    }
}
