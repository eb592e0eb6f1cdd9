/*
 * Runs beforePrepare for an ad, then asks the mediation adapter to prepare it based on its type
 * and size.
 */
package unnamed;

import com.applovin.impl.sdk.co;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public final class PrepareAdTask implements Runnable
{
    final AdapterWrapper adapter;
    final co ad;

    @Override
    public final void run()
    {
        adapter.beforePrepare( ad );
        // Only a REGULAR ad of INTERSTITIAL size or an INCENTIVIZED ad is prepared; any other
        // combination stops after beforePrepare.
        if ( ad.getType() == AppLovinAdType.REGULAR )
        {
            if ( ad.getSize() == AppLovinAdSize.INTERSTITIAL )
            {
                adapter.mediationAdapter.prepareInterstitialAd( adapter.config, adapter.sdk.getApplicationContext() );
            }
        } else if ( ad.getType() == AppLovinAdType.INCENTIVIZED )
        {
            adapter.mediationAdapter.prepareIncentivizedAd( adapter.config, adapter.sdk.getApplicationContext() );
        }
    }

    public PrepareAdTask(AdapterWrapper adapter, co ad)
    {
        this.adapter = adapter;
        this.ad = ad;
    }
}
