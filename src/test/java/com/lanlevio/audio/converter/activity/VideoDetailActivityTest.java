/*
 * Opens the details screen on a file path and waits until the probe ends, which the progress bar
 * going GONE marks. It then checks the text the screen fills in and the extras it passes on to
 * FormatActivity. The input is generated by TestSupport.makeAudio, so the expected codec, sample
 * rate and bit rate follow from the arguments given there. A path with no file checks the failure
 * branch.
 */
package com.lanlevio.audio.converter.activity;

import static com.lanlevio.audio.converter.TestSupport.makeAudio;
import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static com.lanlevio.audio.converter.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.audio.converter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The audio details that FFprobe reads, and the way on to the format screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    /**
     * Not private, so other tests in this package can call it. The wait ends on both a finished
     * and a failed probe, since both hide the progress bar.
     */
    static VideoDetailActivity details(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("path", file.getPath());
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        waitFor("the probe", () -> activity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProbedDetailsAndConvertOpensTheFormats() throws Exception {
        // A 3-second mono 44100 Hz WAV. Its 16-bit PCM runs at 44100 × 16 × 1 = 705600 b/s, which
        // shows as 705 kb/s.
        File audio = makeAudio("tone.wav", 3, "-ac", "1", "-ar", "44100");
        VideoDetailActivity activity = details(audio);

        assertEquals("tone.wav", text(activity, R.id.VideoTitleNew));
        assertEquals("00:03", text(activity, R.id.v_duration));
        assertEquals("pcm_s16le", text(activity, R.id.v_acodec));
        assertEquals("44100 Hz", text(activity, R.id.v_afrequncy));
        assertEquals("705 kb/s", text(activity, R.id.v_abitrate));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myFAB).getVisibility());

        activity.findViewById(R.id.myFAB).performClick();
        // The FAB passes the probed values as strings. The duration goes as a double in
        // milliseconds, so 3 s becomes 3000.
        Intent formats = nextStarted(FormatActivity.class);
        assertEquals(audio.getPath(), formats.getStringExtra("path"));
        assertEquals("44100", formats.getStringExtra("stAfrequncy"));
        assertEquals("705", formats.getStringExtra("stAbitrate"));
        assertEquals("1", formats.getStringExtra("channel"));
        assertEquals(3000, formats.getDoubleExtra("duration", 0), 0);
    }

    @Test
    public void aFileThatCannotBeProbedClosesTheScreen() {
        // A path with no file makes the probe fail. The screen then toasts and finishes instead of
        // showing empty fields.
        VideoDetailActivity activity = details(new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.mp3"));
        assertEquals("File data not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
