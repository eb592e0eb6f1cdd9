// Stand-in for the AppLovin SDK's "disable hardware acceleration" web view task (plain).
package unnamed;

import android.view.View;

final class DisableHardwareAcceleration implements Runnable {
    final AdWebView webView;

    DisableHardwareAcceleration(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void run() {
        this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
