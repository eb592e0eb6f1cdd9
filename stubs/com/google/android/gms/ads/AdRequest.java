// Stand-in for Google Mobile Ads (ads are not rebuilt: a load reports no fill, nothing is shown).
package com.google.android.gms.ads;

public class AdRequest {
    /** What a load reports when no ad is there to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
