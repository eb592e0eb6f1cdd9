// Stand-in for Facebook Audience Network (ads are not rebuilt: no fill, nothing is shown).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that never gets an ad, so it stays empty (no size). */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing here, while Audience Network requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
