/*
 * Runnable that passes a captured Integer mode to setMixedContentMode; AdRenderer creates it only
 * when ae.g() is true and the value is non-null.
 */
package unnamed;

import android.webkit.WebSettings;

final class SetMixedContentMode implements Runnable {
    final AdWebView webView;
    final WebSettings settings;
    final Integer value;

    SetMixedContentMode(AdWebView adWebView, WebSettings webSettings, Integer i) {
        this.webView = adWebView;
        this.settings = webSettings;
        this.value = i;
    }

    @Override
    public final void run() {
        this.settings.setMixedContentMode(this.value);
    }
}
