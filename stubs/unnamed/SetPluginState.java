// Stand-in for the AppLovin SDK's WebSettings.setPluginState task (plain; same shape as the Set* runnables beside it).
package unnamed;

import android.webkit.WebSettings;

final class SetPluginState implements Runnable {
    final AdWebView webView;
    final WebSettings settings;
    final WebSettings.PluginState value;

    SetPluginState(AdWebView adWebView, WebSettings webSettings, WebSettings.PluginState pluginState) {
        this.webView = adWebView;
        this.settings = webSettings;
        this.value = pluginState;
    }

    @Override
    public final void run() {
        this.settings.setPluginState(this.value);
    }
}
