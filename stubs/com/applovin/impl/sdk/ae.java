// Stand-in for the AppLovin SDK's internal platform/feature checks (plain; ads are not rebuilt here).
package com.applovin.impl.sdk;

import android.os.Build;

public final class ae {
    /** Gate read by e(): whether ads get ConfigureWebViewForAd; off unless set. */
    public static boolean configureWebViewForAd;
    /** Gate read by f(): whether ads get ApplyOptionalAdFeature; off unless set. */
    public static boolean optionalAdFeature;

    private ae() {
    }

    // WebSettings.setAllowFileAccessFromFileURLs / setAllowUniversalAccessFromFileURLs need API 16.
    public static boolean d() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean e() {
        return configureWebViewForAd;
    }

    public static boolean f() {
        return optionalAdFeature;
    }

    // WebSettings.setMixedContentMode needs API 21.
    public static boolean g() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    // WebSettings.setOffscreenPreRaster needs API 23.
    public static boolean h() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
