// Stand-in for the AppLovin SDK's optional ad feature web view task (plain; the feature is not rebuilt here).
package unnamed;

final class ApplyOptionalAdFeature implements Runnable {
    final AdWebView webView;

    ApplyOptionalAdFeature(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void run() {
    }
}
