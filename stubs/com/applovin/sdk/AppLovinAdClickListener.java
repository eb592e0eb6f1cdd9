// Stand-in for the AppLovin SDK's ad click listener (plain; ads are not rebuilt here).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
