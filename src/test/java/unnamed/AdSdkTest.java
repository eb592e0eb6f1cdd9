/*
 * Tests two pieces of ad code with an AppLovinSdk built on the test application. AdRenderer loads
 * an HTML ad into an AdWebView through an AdViewControllerImpl. PrepareAdTask passes requests to
 * an AdapterWrapper around a mediation adapter that records each prepare call. Web view loads are
 * read back through Robolectric's ShadowWebView.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.sdk.co;
import com.applovin.impl.sdk.l;
import com.applovin.mediation.AppLovinMediationAdapter;
import com.applovin.mediation.AppLovinMediationAdapterConfig;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinLogger;
import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppLovinSdk sdk = new AppLovinSdk(context, null, new AppLovinLogger());

    @Test
    public void adRendererLoadsTheHtmlAdIntoItsWebView() {
        AdWebView webView = new AdWebView(context, sdk);
        l ad = new l(7, AppLovinAdSize.INTERSTITIAL, AppLovinAdType.REGULAR, "https://ads.example/", "<p>ad</p>");
        // The controller ties together the SDK, the web view, the ad object and the placement
        // home.
        AdViewControllerImpl controller = new AdViewControllerImpl(sdk, webView, ad, "home", false);

        // run is called directly on the test thread, so the load has happened when the checks
        // begin.
        new AdRenderer(controller, (byte) 0).run();

        // The last loadDataWithBaseURL must carry the given base URL and HTML as text/html. The
        // web view must keep the very same ad object and the placement.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("https://ads.example/", loaded.baseUrl);
        assertEquals("<p>ad</p>", loaded.data);
        assertEquals("text/html", loaded.mimeType);
        assertSame(ad, webView.currentAd);
        assertEquals("home", webView.currentPlacement);
    }

    /**
     * Records the name of each prepare method called, in order. initialize records nothing.
     */
    static class RecordingAdapter implements AppLovinMediationAdapter {
        final List<String> prepared = new ArrayList<>();

        @Override public void initialize(AppLovinMediationAdapterConfig config, AppLovinSdk sdk, Activity activity) {
        }

        @Override public void prepareInterstitialAd(AppLovinMediationAdapterConfig config, Context context) {
            prepared.add("interstitial");
        }

        @Override public void prepareIncentivizedAd(AppLovinMediationAdapterConfig config, Context context) {
            prepared.add("incentivized");
        }
    }

    @Test
    public void prepareAdTaskPreparesInterstitialAndIncentivizedAdsOnly() {
        RecordingAdapter mediation = new RecordingAdapter();
        AdapterWrapper adapter = new AdapterWrapper(new AppLovinMediationAdapterConfig(), mediation, sdk);

        // The test expects interstitial from the INTERSTITIAL size and incentivized from the
        // INCENTIVIZED type. It expects nothing for a REGULAR type with a default size.
        new PrepareAdTask(adapter, new co(1, AppLovinAdSize.INTERSTITIAL, AppLovinAdType.REGULAR)).run();
        new PrepareAdTask(adapter, new co(2, new AppLovinAdSize(), AppLovinAdType.INCENTIVIZED)).run();
        new PrepareAdTask(adapter, new co(3, new AppLovinAdSize(), AppLovinAdType.REGULAR)).run();

        assertEquals(List.of("interstitial", "incentivized"), mediation.prepared);
    }
}
