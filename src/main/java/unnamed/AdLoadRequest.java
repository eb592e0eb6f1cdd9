/*
 * Pairs an ad with its load listener and a flag that starts false and can be set atomically across
 * threads.
 */
package unnamed;

import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoadRequest
{
    final AppLovinAdLoadListener loadListener;
    final com.applovin.impl.sdk.co ad;
    final AtomicBoolean claimed;

    public AdLoadRequest(com.applovin.impl.sdk.co ad, AppLovinAdLoadListener loadListener)
    {
        this.loadListener = loadListener;
        this.ad = ad;
        claimed = new AtomicBoolean();
    }
}
