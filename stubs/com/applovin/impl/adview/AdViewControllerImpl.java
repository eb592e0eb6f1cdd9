// Stand-in for the AppLovin SDK's ad view controller (plain; holds its ad and web view, ads are not rebuilt here).
package com.applovin.impl.adview;

import com.applovin.impl.sdk.f;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinLogger;
import com.applovin.sdk.AppLovinSdk;

import unnamed.AdWebView;

public class AdViewControllerImpl {
    private final AppLovinSdk sdk;
    private final AppLovinLogger logger;
    private final AdWebView webView;
    private final AppLovinAd ad;
    private final String placement;
    private final boolean adTrackingDisabled;
    private f adTracker;

    public AdViewControllerImpl(AppLovinSdk sdk, AdWebView webView, AppLovinAd ad, String placement, boolean adTrackingDisabled) {
        this.sdk = sdk;
        this.logger = sdk.getLogger();
        this.webView = webView;
        this.ad = ad;
        this.placement = placement;
        this.adTrackingDisabled = adTrackingDisabled;
    }

    // Sizing the web view for the ad is not rebuilt here.
    public static void a(AdWebView webView, AppLovinAdSize size) {
    }

    public static void a(AdViewControllerImpl controller, f adTracker) {
        controller.adTracker = adTracker;
    }

    public static AppLovinLogger b(AdViewControllerImpl controller) {
        return controller.logger;
    }

    public static AppLovinAd d(AdViewControllerImpl controller) {
        return controller.ad;
    }

    public static AdWebView e(AdViewControllerImpl controller) {
        return controller.webView;
    }

    public static AppLovinSdk g(AdViewControllerImpl controller) {
        return controller.sdk;
    }

    public static String i(AdViewControllerImpl controller) {
        return controller.placement;
    }

    public static f k(AdViewControllerImpl controller) {
        return controller.adTracker;
    }

    public static boolean p(AdViewControllerImpl controller) {
        return controller.adTrackingDisabled;
    }
}
