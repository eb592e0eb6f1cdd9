/*
 * Runs the launcher screen until it moves on. On a first run it checks the first-run screen's
 * links and its start button. On a later run it checks that the launcher goes straight to the home
 * screen. UserPreference's first-time flag decides which path is taken.
 */
package com.lanlevio.audio.converter.activity;

import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher screen leads to the first-run screen once, then to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Runs the launcher screen until its animations end; it then opens the next screen and finishes. */
    private static void splash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Three seconds of looper time cover the launcher's animations. By then it has started the
        // next screen and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunShowsTheStartScreenThenHome() {
        splash();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, nextStarted(StartActivity.class)).setup().get();

        TextView links = start.findViewById(R.id.tv_pp);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // Characters 13 to 27 of the link text hold the first of the two clickable spans.
        assertEquals("Privacy Policy", links.getText().subSequence(13, 27).toString());
        // The first span opens the privacy address through a view intent on the start activity
        // itself.
        spans[0].onClick(links);
        assertEquals("http://publisher.example/privacy-policy.html", shadowOf(start).getNextStartedActivity().getDataString());

        start.findViewById(R.id.bt_start).performClick();
        nextStarted(MainActivity.class);
        assertTrue(start.isFinishing());
        // The start button clears the first-time flag, so the next launch takes the laterRun path.
        assertFalse(UserPreference.getInstance(start).isFirstTime());
    }

    @Test
    public void laterRunGoesStraightHome() {
        // The flag is set before the launcher runs, so it skips the first-run screen.
        UserPreference.getInstance(RuntimeEnvironment.getApplication()).setIsFirstTime(false);
        splash();
        nextStarted(MainActivity.class);
    }
}
