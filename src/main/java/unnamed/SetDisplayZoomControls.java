/*
 * Runnable that applies a captured display-zoom-controls flag to the given WebSettings; the
 * Boolean is unboxed on run, so a null value would throw.
 */
package unnamed;

import android.webkit.WebSettings;

final class SetDisplayZoomControls implements Runnable {
    final AdWebView webView;
    final WebSettings settings;
    final Boolean value;

    SetDisplayZoomControls(AdWebView adWebView, WebSettings webSettings, Boolean bool) {
        this.webView = adWebView;
        this.settings = webSettings;
        this.value = bool;
    }

    @Override
    public final void run() {
        this.settings.setDisplayZoomControls(this.value);
    }
}
