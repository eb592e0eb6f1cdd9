// Stand-in for the AppLovin SDK's internal VAST ad (plain; holds its companion and template, ads are not rebuilt here).
package com.applovin.impl.a;

import com.applovin.impl.sdk.ar;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public class a extends ar {
    private final f companionAd;
    private final String companionTemplate;

    public a(long adIdNumber, AppLovinAdSize size, AppLovinAdType type, String baseUrl, f companionAd, String companionTemplate) {
        super(adIdNumber, size, type, baseUrl);
        this.companionAd = companionAd;
        this.companionTemplate = companionTemplate;
    }

    public f e() {
        return companionAd;
    }

    public String j() {
        return companionTemplate;
    }
}
