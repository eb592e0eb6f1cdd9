/*
 * Builds the home screen with storage granted, or with storage denied for good. It checks the
 * folder creation, the targets of each card, the double back press, the billing-driven ad state
 * and the rate prompt. home() grants permissions before building, so Dexter's screen is never
 * shown there.
 */
package com.lanlevio.audio.converter.activity;

import static com.lanlevio.audio.converter.TestSupport.denyPermissionsAndGoToSettings;
import static com.lanlevio.audio.converter.TestSupport.grantStoragePermissions;
import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.audiopicker.activity.FileManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric gives each test a fresh application, so preferences and storage here start
     * empty.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void emptyTheStore() {
        // Resets BillingClient after every test, so a purchase added in one test is not found by
        // the next.
        BillingClient.reset();
    }

    private MainActivity home() {
        // The grant has to come before the build, so the activity's first permission check already
        // sees it.
        grantStoragePermissions();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void grantedPermissionsCreateTheAppFolder() {
        home();
        assertTrue(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).isDirectory());
    }

    @Test
    public void permanentlyDeniedPermissionsShowTheSettingsDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 199 is the request code the home screen uses when it opens app settings.
        assertEquals(199, denyPermissionsAndGoToSettings(activity).requestCode);
        // With permissions denied, the app folder is never created.
        assertFalse(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).exists());
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity activity = home();
        activity.findViewById(R.id.shadow_viewconvert).performClick();
        // The convert card opens the file picker limited to one file.
        assertEquals(1, nextStarted(FileManagerActivity.class).getIntExtra("MaxNumber", 0));
        activity.findViewById(R.id.shadow_viewprocessing).performClick();
        nextStarted(ProcessingActivity.class);
        activity.findViewById(R.id.shadow_viewmyvideo).performClick();
        nextStarted(MyVideoActivity.class);
        activity.findViewById(R.id.shadow_viewabout).performClick();
        nextStarted(AboutActivity.class);
        activity.findViewById(R.id.ivCrown).performClick();
        nextStarted(PremiumActivity.class);
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        MainActivity activity = home();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2.1 s is past the two-second window, so the second press counts as a first press again
        // and only the third press exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void billingCheckLeavesTheAppUnpaidUntilAPurchaseIsFound() {
        MainActivity activity = home();
        assertTrue(new UserPreference(app).isAdShow());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCrown).getVisibility());
        // While ads show, the banner container holds one ad view.
        assertEquals(1, ((android.widget.LinearLayout) activity.findViewById(R.id.applovin_banner)).getChildCount());

        // With a recorded purchase, the next home screen finds it, turns ads off and hides the
        // crown.
        BillingClient.addPurchase(purchase());
        activity = home();
        assertFalse(new UserPreference(app).isAdShow());
        assertEquals(View.GONE, activity.findViewById(R.id.ivCrown).getVisibility());
    }

    private static Purchase purchase() {
        try {
            // The JSON's product id is what the home screen looks for. Purchase's constructor
            // throws a checked exception if the JSON is malformed.
            return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.lanlevio.audio.converter\","
                    + "\"productId\":\"all_audio_converter_lifetime_free\",\"purchaseTime\":1,\"purchaseState\":1,"
                    + "\"purchaseToken\":\"token\",\"acknowledged\":false}", "signature");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ratePromptComesAfterEnoughLaunchesAndDaysUntilNoThanks() {
        // With three launches recorded and the first launch four days back, the first home() shows
        // no rate dialog and the second does.
        app.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 3)
                .putLong("date_firstlaunch", System.currentTimeMillis() - Duration.ofDays(4).toMillis()).commit();
        home();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        home();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("Rate Audio Converter", ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ((AlertDialog) rate).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("apprater", Context.MODE_PRIVATE).getBoolean("dontshowagain", false));
    }
}
