// Stand-in for the AppLovin SDK's internal HTML ad (plain; holds its HTML, ads are not rebuilt here).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public class l extends ar {
    private final String html;

    public l(long adIdNumber, AppLovinAdSize size, AppLovinAdType type, String baseUrl, String html) {
        super(adIdNumber, size, type, baseUrl);
        this.html = html;
    }

    public String a() {
        return html;
    }
}
