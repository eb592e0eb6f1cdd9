/*
 * Reaches the convert screen through FormatActivityTest.pick with a 2 s, 128 kb/s, 44100 Hz stereo
 * source. It checks the size estimate, name validation, the command handed to the home screen and
 * the compress tab. confirm fills the name, presses convert and accepts the dialog. It returns the
 * MainActivity intent that carries the job.
 */
package com.lanlevio.audio.converter.activity;

import static com.lanlevio.audio.converter.TestSupport.appFolder;
import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The convert settings of a 2 s, 128 kb/s, 44100 Hz stereo source. */
@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {

    private static ConvertActivity open(int formatRow) {
        appFolder(); // made by the home screen once storage is granted
        // pick queues a ConvertActivity intent with the chosen format. That intent is consumed
        // here and used to build the screen.
        FormatActivityTest.pick(formatRow);
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class, nextStarted(ConvertActivity.class)).setup().get();
        // Idling lets the screen fill its spinners and first estimate before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ConvertActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent confirm(ConvertActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.etFilename)).setText(name);
        activity.findViewById(R.id.compress_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(MainActivity.class);
    }

    @Test
    public void theSizeEstimateFollowsTheBitrate() {
        ConvertActivity activity = open(0);
        // The estimate is bitrate × duration: 128 kb/s × 2 s = 256 kbit, or 32 KB. At 320 kb/s it
        // becomes 640 kbit, or 80 KB.
        assertEquals("32.00 Kb", text(activity, R.id.outputSize));
        Spinner bitrates = activity.findViewById(R.id.spinner_audio_bitrate);
        assertEquals("Original : 128 kb/s", bitrates.getItemAtPosition(0));
        // Position 15 of the bitrate spinner maps to 320. Position 0 is the source's own bitrate.
        bitrates.setSelection(15);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("320", activity.bitrate);
        assertEquals("80.00 Kb", text(activity, R.id.outputSize));
    }

    @Test
    public void emptyAndExistingNamesAreRefused() throws Exception {
        ConvertActivity activity = open(0);
        EditText name = activity.findViewById(R.id.etFilename);
        name.setText("");
        activity.findViewById(R.id.compress_button).performClick();
        // An empty name is refused only when the convert button is pressed, with a toast.
        assertEquals("File name can not e empty!", ShadowToast.getTextOfLatestToast());

        // Creating taken.aac makes "taken" collide with the .aac output of row 0. The field error
        // appears as soon as the text changes, and the button press adds the toast.
        assertTrue(new File(appFolder(), "taken.aac").createNewFile());
        name.setText("taken");
        assertEquals("File name already exists!", name.getError().toString());
        activity.findViewById(R.id.compress_button).performClick();
        assertEquals("File name already exists!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmStartsTheConversionOnTheHomeScreen() {
        ConvertActivity activity = open(0);
        Intent start = confirm(activity, "out");
        String output = new File(appFolder(), "out.aac").getPath();
        assertTrue(start.getBooleanExtra("isStartProcessing", false));
        assertEquals(output, start.getStringExtra("outputPath"));
        // The expected command quotes both paths, disables video with -vn, and carries the
        // source's 128k bitrate, 2 channels and 44100 Hz into the AAC encode.
        assertEquals("-y -i \"/sdcard/in.mp3\" -vn -c:a aac -b:a 128k -ac 2 -ar 44100 \"" + output + "\"", start.getStringExtra("cmd"));
        // The duration is the 2000.0 that pick put into the format screen's intent, passed through
        // unchanged.
        assertEquals(2000.0, start.getDoubleExtra("duration", 0), 0);
        // The output file already exists by the time the home screen is started.
        assertTrue(new File(output).exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void compressIsRefusedForFlac() {
        // Row 2 of the format list is one the compress tab refuses. A dialog appears and the
        // convert panel stays shown.
        ConvertActivity activity = open(2);
        activity.findViewById(R.id.cardView3).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .startsWith("Compression is unavailable"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.svConvert).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.svCompress).getVisibility());
    }

    @Test
    public void compressIsForPremiumOnlyAndBuildsAQualityCommand() {
        ConvertActivity activity = open(0);
        activity.findViewById(R.id.cardView3).performClick();
        // While ads are on, the compress card only opens the premium screen and its panel stays
        // hidden.
        nextStarted(PremiumActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.svCompress).getVisibility());

        new UserPreference(RuntimeEnvironment.getApplication()).setAdShow(false);
        activity.findViewById(R.id.cardView3).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.svCompress).getVisibility());
        // In compress mode no size estimate is shown, only "--".
        assertEquals("--", text(activity, R.id.outputSize));
        ((Spinner) activity.findViewById(R.id.spinner_audio_quality)).setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        // Quality position 5 turns into -q:a 5 in place of a -b:a bitrate.
        assertTrue(confirm(activity, "small").getStringExtra("cmd").contains(" -c:a aac -q:a 5 "));
    }
}
