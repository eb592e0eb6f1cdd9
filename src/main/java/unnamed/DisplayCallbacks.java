/*
 * Passes mediation display events for the ad in an AdDisplayState on to the listeners reachable
 * from its owner. Display and click events each go to two listeners: the one read through get() is
 * posted through g.a, and the other is called directly on the current thread. Failure and hide
 * events both end in owner.a(ad). Reward results go with their map straight to a single reward
 * listener.
 */
package unnamed;

import com.applovin.impl.sdk.co;
import com.applovin.impl.sdk.g;
import com.applovin.mediation.AppLovinMediatedAdInfo;
import com.applovin.mediation.AppLovinMediationDisplayListener;
import com.applovin.mediation.AppLovinMediationErrorCode;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

final class DisplayCallbacks implements AppLovinMediationDisplayListener
{
    final AdDisplayState state;

    @Override
    public final void adDisplayed(AppLovinMediatedAdInfo info)
    {
        g owner = state.owner;
        co ad = state.ad;

        final AppLovinAdDisplayListener listener = owner.b.get();
        if ( listener != null )
        {
            // This listener is posted rather than called, so it may run after the direct listener
            // below has already fired.
            g.a.post( new AdDisplayedRunnable( owner, listener, ad ) );
        }

        final AppLovinAdDisplayListener mediationListener = owner.e;
        if ( mediationListener != null )
        {
            mediationListener.adDisplayed( ad );
        }
    }

    @Override
    public final void failedToDisplayAd(AppLovinMediatedAdInfo info, AppLovinMediationErrorCode code)
    {
        // A failed display is handled the same way as a hide, so owner.a never receives the error
        // code.
        state.owner.a( state.ad );
    }

    @Override
    public final void adHidden(AppLovinMediatedAdInfo info)
    {
        state.owner.a( state.ad );
    }

    @Override
    public final void adClicked(AppLovinMediatedAdInfo info)
    {
        g owner = state.owner;
        co ad = state.ad;

        final AppLovinAdClickListener listener = owner.c.get();
        if ( listener != null )
        {
            g.a.post( new AdClickedRunnable( owner, listener, ad ) );
        }

        final AppLovinAdClickListener mediationListener = owner.f;
        if ( mediationListener != null )
        {
            mediationListener.adClicked( ad );
        }
    }

    @Override
    public final void rewardVerified(AppLovinMediatedAdInfo info, Map<String, String> map)
    {
        g owner = state.owner;
        co ad = state.ad;

        // The reward listener is called synchronously, unlike the display and click listeners, and
        // a null listener drops the result.
        AppLovinAdRewardListener listener = owner.d.get();
        if ( listener != null )
        {
            listener.userRewardVerified( ad, map );
        }
    }

    @Override
    public final void rewardRejected(AppLovinMediatedAdInfo info, Map<String, String> map)
    {
        g owner = state.owner;
        co ad = state.ad;

        AppLovinAdRewardListener listener = owner.d.get();
        if ( listener != null )
        {
            listener.userRewardRejected( ad, map );
        }
    }

    DisplayCallbacks(AdDisplayState state)
    {
        this.state = state;
    }
}
