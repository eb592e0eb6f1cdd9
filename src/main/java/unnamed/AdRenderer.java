/*
 * Renders an AdViewControllerImpl's ad into its AdWebView. It checks that both an ad and a web
 * view are present, then records the ad and placement on the web view. Next it applies the ad's
 * WebView setting overrides, each as its own Runnable, and loads HTML chosen by the ad's concrete
 * type. Finally, for eligible ads, it stores an object in the web view's adTracker field. All
 * state lives on the controller and is read fresh through the controller's static accessors on
 * every run, so the controller must already hold its ad and web view when run is called.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;

import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

/**
 * Renders the controller's current ad into its web view.
 */
public final class AdRenderer implements Runnable {
    /**
     * Controller whose static accessors supply the ad, web view, placement and logging on every
     * run; nothing is cached here, so each call sees the controller's current state.
     */
    final AdViewControllerImpl controller;

    private AdRenderer(AdViewControllerImpl controller) {
        this.controller = controller;
    }

    /**
     * The byte argument is ignored; this public constructor only forwards to the private one.
     */
    public AdRenderer(AdViewControllerImpl controller, byte b) {
        this(controller);
    }


    @Override
    public void run() {
        // If d returns no ad, run does nothing at all, including the tracker step at the end.
        if (AdViewControllerImpl.d(this.controller) != null) {
            // A null web view ends run after a user-facing error, so the tracker step is skipped
            // as well.
            if (AdViewControllerImpl.e(this.controller) == null) {
                AdViewControllerImpl.g(this.controller).getLogger().userError("AppLovinAdView", "Unable to render advertisement for ad #" + AdViewControllerImpl.d(this.controller).getAdIdNumber() + ". Please make sure you are not calling AppLovinAdView.destroy() prematurely.");
                return;
            }
            AdViewControllerImpl.b(this.controller).d("AppLovinAdView", "Rendering advertisement ad for #" + AdViewControllerImpl.d(this.controller).getAdIdNumber() + " over placement: \"" + AdViewControllerImpl.i(this.controller) + "\"...");
            // The ad's size goes to a together with the web view before any settings or content
            // are applied.
            AdViewControllerImpl.a(AdViewControllerImpl.e(this.controller), AdViewControllerImpl.d(this.controller).getSize());
            AdWebView webView = AdViewControllerImpl.e(this.controller);
            AppLovinAd ad = AdViewControllerImpl.d(this.controller);
            String placement = AdViewControllerImpl.i(this.controller);
            // A destroyed web view gets no ad state and no content, but control still falls
            // through to the tracker step below.
            if (!webView.destroyed) {
                // Ad and placement are recorded before loading, so they stay set even if a later
                // step throws.
                webView.currentAd = ad;
                webView.currentPlacement = placement;
                try {
                    // av ads load av.a() with a base URL of "/" and skip both the settings
                    // overrides and the visibility change.
                    if (ad instanceof com.applovin.impl.sdk.av) {
                        webView.loadDataWithBaseURL("/", ((com.applovin.impl.sdk.av) ad).a(), "text/html", null, "");
                        webView.logger.d("AdWebView", "Empty ad rendered");
                    } else {
                        // Every other ad is cast to ar; an ad of neither type throws
                        // ClassCastException here, which the outer catch logs, so nothing is
                        // loaded.
                        com.applovin.impl.sdk.ar adImpl = (com.applovin.impl.sdk.ar) ad;
                        // Apply the ad's WebView configuration before loading content
                        try {
                            // Each WebView change is wrapped in its own Runnable and handed to
                            // runSafely rather than applied inline; DisableHardwareAcceleration
                            // runs when either the ei flag J or the ad's ai flag is set.
                            if (new com.applovin.impl.sdk.ei(webView.sdk).J() || adImpl.ai()) {
                                webView.runSafely(new DisableHardwareAcceleration(webView));
                            }
                            if (com.applovin.impl.sdk.ae.e()) {
                                webView.runSafely(new ConfigureWebViewForAd(webView, adImpl));
                            }
                            if (com.applovin.impl.sdk.ae.f() && adImpl.ak()) {
                                webView.runSafely(new ApplyOptionalAdFeature(webView));
                            }
                            // A null override object skips every per-setting change below, leaving
                            // the WebView's existing settings as they are.
                            com.applovin.impl.sdk.gi settingsOverrides = adImpl.al();
                            if (settingsOverrides != null) {
                                // One WebSettings instance is fetched here and shared by every
                                // setter Runnable; each setting is passed on only when its
                                // override is non-null, so a null means leave it unchanged.
                                WebSettings webSettings = webView.getSettings();
                                WebSettings.PluginState pluginState = settingsOverrides.b();
                                if (pluginState != null) {
                                    webView.runSafely(new SetPluginState(webView, webSettings, pluginState));
                                }
                                Boolean allowFileAccess = settingsOverrides.c();
                                if (allowFileAccess != null) {
                                    webView.runSafely(new SetAllowFileAccess(webView, webSettings, allowFileAccess));
                                }
                                Boolean loadWithOverviewMode = settingsOverrides.d();
                                if (loadWithOverviewMode != null) {
                                    webView.runSafely(new SetLoadWithOverviewMode(webView, webSettings, loadWithOverviewMode));
                                }
                                Boolean useWideViewPort = settingsOverrides.e();
                                if (useWideViewPort != null) {
                                    webView.runSafely(new SetUseWideViewPort(webView, webSettings, useWideViewPort));
                                }
                                Boolean allowContentAccess = settingsOverrides.f();
                                if (allowContentAccess != null) {
                                    webView.runSafely(new SetAllowContentAccess(webView, webSettings, allowContentAccess));
                                }
                                Boolean builtInZoomControls = settingsOverrides.g();
                                if (builtInZoomControls != null) {
                                    webView.runSafely(new SetBuiltInZoomControls(webView, webSettings, builtInZoomControls));
                                }
                                Boolean displayZoomControls = settingsOverrides.h();
                                if (displayZoomControls != null) {
                                    webView.runSafely(new SetDisplayZoomControls(webView, webSettings, displayZoomControls));
                                }
                                Boolean saveFormData = settingsOverrides.i();
                                if (saveFormData != null) {
                                    webView.runSafely(new SetSaveFormData(webView, webSettings, saveFormData));
                                }
                                Boolean geolocationEnabled = settingsOverrides.j();
                                if (geolocationEnabled != null) {
                                    webView.runSafely(new SetGeolocationEnabled(webView, webSettings, geolocationEnabled));
                                }
                                Boolean needInitialFocus = settingsOverrides.k();
                                if (needInitialFocus != null) {
                                    webView.runSafely(new SetNeedInitialFocus(webView, webSettings, needInitialFocus));
                                }
                                // The two file-URL access overrides are considered only when
                                // ae.d() is true; otherwise they are ignored even if set.
                                if (com.applovin.impl.sdk.ae.d()) {
                                    Boolean allowFileAccessFromFileUrls = settingsOverrides.l();
                                    if (allowFileAccessFromFileUrls != null) {
                                        webView.runSafely(new SetAllowFileAccessFromFileUrls(webView, webSettings, allowFileAccessFromFileUrls));
                                    }
                                    Boolean allowUniversalAccessFromFileUrls = settingsOverrides.m();
                                    if (allowUniversalAccessFromFileUrls != null) {
                                        webView.runSafely(new SetAllowUniversalAccessFromFileUrls(webView, webSettings, allowUniversalAccessFromFileUrls));
                                    }
                                }
                                if (com.applovin.impl.sdk.ae.g()) {
                                    // Mixed content mode is an Integer override, passed through as
                                    // the WebSettings mode value, and is consulted only when
                                    // ae.g() is true.
                                    Integer mixedContentMode = settingsOverrides.a();
                                    if (mixedContentMode != null) {
                                        webView.runSafely(new SetMixedContentMode(webView, webSettings, mixedContentMode));
                                    }
                                }
                                if (com.applovin.impl.sdk.ae.h()) {
                                    // Offscreen pre-raster is consulted only when ae.h() is true.
                                    Boolean offscreenPreRaster = settingsOverrides.n();
                                    if (offscreenPreRaster != null) {
                                        webView.runSafely(new SetOffscreenPreRaster(webView, webSettings, offscreenPreRaster));
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Any failure while applying settings stops the remaining overrides
                            // but does not stop rendering; content is still loaded below.
                            webView.logger.e("AdWebView", "Unable to apply WebView settings", th);
                        }
                        // The web view is made visible only when ab() is true; otherwise its
                        // visibility is left as is.
                        if (adImpl.ab()) {
                            webView.setVisibility(View.VISIBLE);
                        }
                        if (ad instanceof com.applovin.impl.sdk.l) {
                            // For l ads, gh.a combines the placement with l.a() to produce the
                            // HTML, which is loaded against the ad's aj() base URL like every
                            // other branch here.
                            String html = com.applovin.impl.sdk.gh.a(placement, ((com.applovin.impl.sdk.l) ad).a());
                            webView.loadDataWithBaseURL(adImpl.aj(), html, "text/html", null, "");
                            webView.logger.d("AdWebView", "AppLovinAd rendered");
                        } else if (ad instanceof com.applovin.impl.a.a) {
                            com.applovin.impl.a.a vastAd = (com.applovin.impl.a.a) ad;
                            // When e() returns no companion, only a debug line is logged and
                            // nothing is loaded.
                            com.applovin.impl.a.f companionAd = vastAd.e();
                            if (companionAd != null) {
                                com.applovin.impl.a.i resource = companionAd.b();
                                Uri resourceUri = resource.b();
                                String resourceUrl;
                                // A missing resource Uri is replaced by an empty string so the
                                // validity checks below always receive a non-null value.
                                if (resourceUri != null) {
                                    resourceUrl = resourceUri.toString();
                                } else {
                                    resourceUrl = "";
                                }
                                String resourceContents = resource.c();
                                String companionTemplate = vastAd.j();
                                com.applovin.impl.sdk.ei sdkSettings = new com.applovin.impl.sdk.ei(webView.sdk);
                                // Rendering needs at least one usable source, a URL or inline
                                // contents; with neither, the error at the end of this branch is
                                // logged.
                                if (com.applovin.impl.sdk.gh.isValidString(resourceUrl)
                                        || com.applovin.impl.sdk.gh.isValidString(resourceContents)) {
                                    // Static resources always use the template from ei's X()
                                    // filled with the resource URL; inline contents are ignored
                                    // for this type.
                                    if (resource.a() == com.applovin.impl.a.j.STATIC) {
                                        webView.logger.d("AdWebView", "Rendering WebView for static VAST ad");
                                        String html = AdWebView.applyTemplate(sdkSettings.X(), resourceUrl, placement);
                                        webView.loadDataWithBaseURL(adImpl.aj(), html, "text/html", null, "");
                                    } else if (resource.a() == com.applovin.impl.a.j.HTML) {
                                        // HTML resources prefer inline contents over the URL:
                                        // contents go into the ad's companion template, and the
                                        // URL is fetched through loadResourceUri only when the
                                        // contents are unusable.
                                        if (com.applovin.impl.sdk.gh.isValidString(resourceContents)) {
                                            String html = AdWebView.applyTemplate(companionTemplate, resourceContents, placement);
                                            // If applying the template yields no valid string, the
                                            // raw contents are loaded as they are.
                                            if (!com.applovin.impl.sdk.gh.isValidString(html)) {
                                                html = resourceContents;
                                            }
                                            webView.logger.d("AdWebView", "Rendering WebView for HTML VAST ad with resourceContents: " + html);
                                            webView.loadDataWithBaseURL(adImpl.aj(), html, "text/html", null, "");
                                        } else if (com.applovin.impl.sdk.gh.isValidString(resourceUrl)) {
                                            webView.logger.d("AdWebView", "Preparing to load HTML VAST ad resourceUri");
                                            webView.loadResourceUri(resourceUrl, adImpl.aj(), companionTemplate, placement, webView.sdk);
                                        }
                                    } else if (resource.a() != com.applovin.impl.a.j.IFRAME) {
                                        // Any type other than STATIC, HTML or IFRAME ends here
                                        // with an error and nothing loaded.
                                        webView.logger.e("AdWebView", "Failed to render VAST companion ad of invalid type");
                                    } else if (!com.applovin.impl.sdk.gh.isValidString(resourceUrl)) {
                                        // Reached for IFRAME resources whose URL is unusable:
                                        // inline contents are templated, falling back to the raw
                                        // contents if the template yields no valid string.
                                        if (com.applovin.impl.sdk.gh.isValidString(resourceContents)) {
                                            String html = AdWebView.applyTemplate(companionTemplate, resourceContents, placement);
                                            if (!com.applovin.impl.sdk.gh.isValidString(html)) {
                                                html = resourceContents;
                                            }
                                            webView.logger.d("AdWebView", "Rendering WebView for iFrame VAST ad with resourceContents: " + html);
                                            webView.loadDataWithBaseURL(adImpl.aj(), html, "text/html", null, "");
                                        }
                                    } else {
                                        // An IFRAME with a valid URL always loads through
                                        // loadResourceUri, even when inline contents are also
                                        // present, reversing the HTML preference.
                                        webView.logger.d("AdWebView", "Preparing to load iFrame VAST ad resourceUri");
                                        webView.loadResourceUri(resourceUrl, adImpl.aj(), companionTemplate, placement, webView.sdk);
                                    }
                                } else {
                                    webView.logger.e("AdWebView", "Unable to load companion ad. No resources provided.");
                                }
                            } else {
                                webView.logger.d("AdWebView", "No companion ad provided.");
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Catches anything thrown during rendering, including the cast above, and logs
                    // it with the placement; run then continues to the tracker step.
                    webView.logger.e("AdWebView", "Unable to render AppLovinAd with placement = \"" + placement + "\"", th);
                }
            } else {
                webView.logger.userError("AdWebView", "Ad can not be loaded in a destroyed webview");
            }
            // Runs after rendering whatever its outcome, even for a destroyed web view. It reads
            // the ad from d again and applies only to non-interstitial, non-av ads while
            // p(controller) is false.
            if (AdViewControllerImpl.d(this.controller).getSize() != AppLovinAdSize.INTERSTITIAL && !AdViewControllerImpl.p(this.controller) && !(AdViewControllerImpl.d(this.controller) instanceof com.applovin.impl.sdk.av)) {
                AdViewControllerImpl adViewControllerImpl = this.controller;
                // The new f, built from the ad and g's result, is handed to the controller first;
                // k is read only afterwards, its a() is called, and the same object is stored as
                // the web view's adTracker.
                AdViewControllerImpl.a(adViewControllerImpl, new com.applovin.impl.sdk.f(AdViewControllerImpl.d(adViewControllerImpl), AdViewControllerImpl.g(this.controller)));
                AdViewControllerImpl.k(this.controller).a();
                AdViewControllerImpl.e(this.controller).adTracker = AdViewControllerImpl.k(this.controller);
            }
        }
    }

}
