// Stand-in for the AppLovin SDK's ad type (plain; ads are not rebuilt here).
package com.applovin.sdk;

public enum AppLovinAdType {
    REGULAR,
    INCENTIVIZED
}
