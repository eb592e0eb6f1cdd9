/*
 * Long-click listener that logs each long press through the web view's logger and returns true,
 * consuming the event so no default long-press handling follows.
 */
package unnamed;

import android.view.View;

final class WebViewLongClickListener implements View.OnLongClickListener {
    final AdWebView webView;

    WebViewLongClickListener(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.webView.logger.d("AdWebView", "Received a LongClick event.");
        return true;
    }
}
