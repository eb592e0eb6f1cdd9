/*
 * Runnable that sets universal access from file URLs on the captured WebSettings; AdRenderer
 * builds it only when ae.d() holds and a value exists.
 */
package unnamed;

import android.webkit.WebSettings;

final class SetAllowUniversalAccessFromFileUrls implements Runnable {
    final AdWebView webView;
    final WebSettings settings;
    final Boolean value;

    SetAllowUniversalAccessFromFileUrls(AdWebView adWebView, WebSettings webSettings, Boolean bool) {
        this.webView = adWebView;
        this.settings = webSettings;
        this.value = bool;
    }

    @Override
    public final void run() {
        this.settings.setAllowUniversalAccessFromFileURLs(this.value);
    }
}
