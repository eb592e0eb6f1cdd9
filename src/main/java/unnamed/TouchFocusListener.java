/*
 * Touch listener that requests focus for the touched view when it lacks it, then returns false so
 * the touch still gets normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TouchFocusListener implements View.OnTouchListener {
    final AdWebView webView;

    TouchFocusListener(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
