/*
 * Opens the format list for a probed source, clicks one row and checks where that click leads.
 * pick is reused by ConvertActivityTest to reach the convert screen. The chosen values also land
 * in FormatActivity.modelClass, a static that later screens read.
 */
package com.lanlevio.audio.converter.activity;

import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The format list, with its PRO gate while ads are on. */
@RunWith(RobolectricTestRunner.class)
public class FormatActivityTest {

    /** Opens the format list for a probed file and clicks the format at that row; returns the row's view. */
    static View pick(int row) {
        // These extras are the probe results the list passes on. The convert intent echoes them,
        // with channel renamed to cAudioChannel.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormatActivity.class)
                .putExtra("path", "/sdcard/in.mp3").putExtra("stAbitrate", "128").putExtra("stAfrequncy", "44100")
                .putExtra("channel", "2").putExtra("duration", 2000.0);
        FormatActivity activity = Robolectric.buildActivity(FormatActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.video_recycler_view);
        // Robolectric has not laid the list out, so it is measured and then laid out 3000 px tall.
        // Without this the row would have no bound view holder, and
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(row);
        list.measure(0, 0);
        list.layout(0, 0, 480, 3000);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        item.performClick();
        // Idling lets the click's effects, including the started intent, complete before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    @Test
    public void aFormatOpensTheConvertScreenWithTheSourceValues() {
        assertEquals("AAC", ((TextView) pick(0).findViewById(R.id.spinner_title)).getText().toString());
        Intent convert = nextStarted(ConvertActivity.class);
        assertEquals(".aac", convert.getStringExtra("format"));
        assertEquals("128", convert.getStringExtra("stAbitrate"));
        assertEquals("44100", convert.getStringExtra("stAfrequncy"));
        assertEquals("2", convert.getStringExtra("cAudioChannel"));
        // modelClass is static, so it keeps the last pick until another pick overwrites it.
        assertEquals("/sdcard/in.mp3", FormatActivity.modelClass.getPath());
        assertEquals("faster", FormatActivity.modelClass.getPreset());
    }

    @Test
    public void aProFormatOpensPremiumWhileAdsAreOn() {
        // Row 6 carries the PRO label. While ads are on, clicking it only opens the premium
        // screen.
        assertEquals(View.VISIBLE, pick(6).findViewById(R.id.tvPro).getVisibility());
        nextStarted(PremiumActivity.class);

        // Turning ads off is stored in preferences, so the next pick of row 6 goes to the convert
        // screen with .mp2.
        new UserPreference(RuntimeEnvironment.getApplication()).setAdShow(false);
        pick(6);
        nextStarted(ConvertActivity.class);
        assertEquals(".mp2", FormatActivity.modelClass.getFormat());
    }
}
