// Stand-in for the AppLovin SDK's ad load listener (plain; ads are not rebuilt here).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
