// Stand-in for the AppLovin SDK's per-ad web view configuration task (plain; the configuration is not rebuilt here).
package unnamed;

import com.applovin.impl.sdk.ar;

final class ConfigureWebViewForAd implements Runnable {
    final AdWebView webView;
    final ar ad;

    ConfigureWebViewForAd(AdWebView adWebView, ar ad) {
        this.webView = adWebView;
        this.ad = ad;
    }

    @Override
    public final void run() {
    }
}
