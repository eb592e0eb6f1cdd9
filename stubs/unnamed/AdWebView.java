// Stand-in for the AppLovin SDK's ad web view (plain; ads are not rebuilt here).
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.sdk.f;
import com.applovin.impl.sdk.gh;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinLogger;
import com.applovin.sdk.AppLovinSdk;

public class AdWebView extends WebView {
    // Token in a template that applyTemplate() replaces with the source (URL or HTML).
    private static final String SOURCE_TOKEN = "{SOURCE}";

    public final AppLovinSdk sdk;
    public final AppLovinLogger logger;
    public boolean destroyed;
    public AppLovinAd currentAd;
    public String currentPlacement;
    public f adTracker;

    public AdWebView(Context context, AppLovinSdk sdk) {
        super(context);
        this.sdk = sdk;
        this.logger = sdk.getLogger();
    }

    /** Runs the task, logging instead of throwing if it fails. */
    public void runSafely(Runnable task) {
        try {
            task.run();
        } catch (Throwable th) {
            logger.e("AdWebView", "Unable to run web view task", th);
        }
    }

    /** Loads the resource URL directly; its contents are not fetched and templated here. */
    public void loadResourceUri(String resourceUrl, String baseUrl, String template, String placement, AppLovinSdk sdk) {
        loadUrl(resourceUrl);
    }

    /** Fills the source into the template; null if there is no template. */
    public static String applyTemplate(String template, String source, String placement) {
        if (!gh.isValidString(template)) {
            return null;
        }
        return gh.a(placement, template.replace(SOURCE_TOKEN, source != null ? source : ""));
    }
}
