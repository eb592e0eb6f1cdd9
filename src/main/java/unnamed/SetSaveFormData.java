/*
 * Runnable that sets form-data saving on the captured WebSettings from a Boolean that AdRenderer
 * passes only when its override is non-null.
 */
package unnamed;

import android.webkit.WebSettings;

final class SetSaveFormData implements Runnable {
    final AdWebView webView;
    final WebSettings settings;
    final Boolean value;

    SetSaveFormData(AdWebView adWebView, WebSettings webSettings, Boolean bool) {
        this.webView = adWebView;
        this.settings = webSettings;
        this.value = bool;
    }

    @Override
    public final void run() {
        this.settings.setSaveFormData(this.value);
    }
}
