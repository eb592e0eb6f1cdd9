// Stand-in for the AppLovin SDK's internal WebView settings overrides (plain; null means "leave as is").
package com.applovin.impl.sdk;

import android.webkit.WebSettings;

public class gi {
    public Integer mixedContentMode;
    public WebSettings.PluginState pluginState;
    public Boolean allowFileAccess;
    public Boolean loadWithOverviewMode;
    public Boolean useWideViewPort;
    public Boolean allowContentAccess;
    public Boolean builtInZoomControls;
    public Boolean displayZoomControls;
    public Boolean saveFormData;
    public Boolean geolocationEnabled;
    public Boolean needInitialFocus;
    public Boolean allowFileAccessFromFileUrls;
    public Boolean allowUniversalAccessFromFileUrls;
    public Boolean offscreenPreRaster;

    public Integer a() {
        return mixedContentMode;
    }

    public WebSettings.PluginState b() {
        return pluginState;
    }

    public Boolean c() {
        return allowFileAccess;
    }

    public Boolean d() {
        return loadWithOverviewMode;
    }

    public Boolean e() {
        return useWideViewPort;
    }

    public Boolean f() {
        return allowContentAccess;
    }

    public Boolean g() {
        return builtInZoomControls;
    }

    public Boolean h() {
        return displayZoomControls;
    }

    public Boolean i() {
        return saveFormData;
    }

    public Boolean j() {
        return geolocationEnabled;
    }

    public Boolean k() {
        return needInitialFocus;
    }

    public Boolean l() {
        return allowFileAccessFromFileUrls;
    }

    public Boolean m() {
        return allowUniversalAccessFromFileUrls;
    }

    public Boolean n() {
        return offscreenPreRaster;
    }
}
