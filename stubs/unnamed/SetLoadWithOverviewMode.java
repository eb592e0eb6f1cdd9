// Stand-in for the AppLovin SDK's WebSettings.setLoadWithOverviewMode task (plain; same shape as the Set* runnables beside it).
package unnamed;

import android.webkit.WebSettings;

final class SetLoadWithOverviewMode implements Runnable {
    final AdWebView webView;
    final WebSettings settings;
    final Boolean value;

    SetLoadWithOverviewMode(AdWebView adWebView, WebSettings webSettings, Boolean bool) {
        this.webView = adWebView;
        this.settings = webSettings;
        this.value = bool;
    }

    @Override
    public final void run() {
        this.settings.setLoadWithOverviewMode(this.value);
    }
}
