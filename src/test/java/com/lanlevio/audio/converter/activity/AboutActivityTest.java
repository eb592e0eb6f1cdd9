/*
 * Opens the about screen and checks its version texts. It then clicks share and rate and reads
 * back the intents they queued.
 */
package com.lanlevio.audio.converter.activity;

import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lanlevio.audio.converter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndSharesAndRatesTheApp() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // These texts come from the build's version name and code as the test build sets them.
        assertEquals("Version Name 1.0", ((TextView) activity.findViewById(R.id.textview_version_info)).getText().toString());
        assertEquals("Version Code 1", ((TextView) activity.findViewById(R.id.textview_version_code)).getText().toString());

        activity.findViewById(R.id.ll_share_app).performClick();
        // The share click queues a chooser, which has no component. The actual share intent sits
        // inside it under EXTRA_INTENT.
        Intent share = nextStarted(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.lanlevio.audio.converter", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.ll_rateus).performClick();
        // Rating opens a market-scheme address for the package, again with no component.
        assertEquals("market://details?id=com.lanlevio.audio.converter", nextStarted(null).getDataString());
    }
}
