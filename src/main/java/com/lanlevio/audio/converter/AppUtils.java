/*
 * Keeps the interstitial ads and the pending screen step in static fields that are shared by every
 * caller. showFullScreenAd loads a Facebook and an AdMob interstitial in advance.
 * viewNowFullScreenAd later shows whichever one is loaded, trying Facebook first, and first stores
 * the caller's listener where the ad listeners can fetch it through getAdListener. Banner ads are
 * loaded on their own through showBannerAd.
 */
package com.lanlevio.audio.converter;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.AdViewListener;
import unnamed.AdmobAdListener;
import unnamed.FacebookInterstitialListener;

/**
 * Ad steps around the app's screens. A screen is opened from the OnAdListner that
 * viewNowFullScreenAd is given: after the interstitial closes, or at once when none can be shown.
 */
public class AppUtils {

    /**
     * Called once the ad step is over, whether or not an ad was shown.
     */
    public interface OnAdListner {
        void onAdClose();
    }

    /**
     * Holds only one pending step, so a new call replaces an older step that is still waiting.
     */
    private static OnAdListner adListener;
    private static InterstitialAd facebookInterstitial;
    private static com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public static void viewNowFullScreenAd(Context context, OnAdListner listener) {
        // Stored before any ad is shown, so that the ad's close callback can find it.
        adListener = listener;
        if (new UserPreference(context).isAdShow()) {
            // The early return leaves the listener stored, so the next step waits for the ad to
            // close.
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
                return;
            }
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
                return;
            }
        }
        // No interstitial to show: go on at once, so the user is never left waiting.
        clearAdListener();
        listener.onAdClose();
    }

    /**
     * Loads the next interstitials while ads are on; their listeners call the pending OnAdListner
     * when one is closed.
     */
    public static void showFullScreenAd(Context context) {
        if (!new UserPreference(context).isAdShow()) {
            return;
        }
        // Each call builds new ad objects and replaces any that were loaded but not yet shown.
        facebookInterstitial = new InterstitialAd(context, context.getString(R.string.fb_interstitial_id));
        facebookInterstitial.setAdListener(new FacebookInterstitialListener());
        facebookInterstitial.loadAd();
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(context.getString(R.string.admob_interstitial_id));
        admobInterstitial.setAdListener(new AdmobAdListener());
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public static OnAdListner getAdListener() {
        return adListener;
    }

    public static void clearAdListener() {
        adListener = null;
    }

    public static void showBannerAd(AdView adView, Context context) {
        // A new request is sent on every call, and the listener is given the view it is attached
        // to.
        adView.setAdListener(new AdViewListener(adView));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
