/*
 * Checks the resolution dialog started with a 1920x1080 source, passed as the string extras _Width
 * and _Height. A ratio button derives one side from the other, change_mod swaps the two sides, and
 * btn_ok or btn_cancle finishes the screen with or without a result. Results are read back through
 * ShadowActivity.
 */
package com.lanlevio.audio.converter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanlevio.audio.converter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResolutionSelectorDialogActivityTest {

    private ResolutionSelectorDialogActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResolutionSelectorDialogActivity.class)
                .putExtra("_Width", "1920").putExtra("_Height", "1080");
        return Robolectric.buildActivity(ResolutionSelectorDialogActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ratioSwapAndOkReturnTheResolution() {
        ResolutionSelectorDialogActivity a = start();
        // 4:3 keeps the 1080 height and derives the width: 1080 × 4 / 3 = 1440.
        a.findViewById(R.id._4_3_btn).performClick();
        assertEquals("1440", text(a, R.id.finalWidth));
        assertEquals("1080", text(a, R.id.finalHeight));

        // change_mod swaps the two fields, so 1440x1080 becomes 1080x1440.
        a.findViewById(R.id.change_mod).performClick();
        assertEquals("1080", text(a, R.id.finalWidth));
        assertEquals("1440", text(a, R.id.finalHeight));

        // after the swap the height comes from the width, the same on a second click
        a.findViewById(R.id._16_9_btn).performClick();
        // With the width now 1080, 16:9 gives a height of 1080 × 16 / 9 = 1920. The second click
        // must not change it.
        a.findViewById(R.id._16_9_btn).performClick();
        assertEquals("1080", text(a, R.id.finalWidth));
        assertEquals("1920", text(a, R.id.finalHeight));
        // From the same 1080 width, 4:3 gives 1080 × 4 / 3 = 1440.
        a.findViewById(R.id._4_3_btn).performClick();
        assertEquals("1440", text(a, R.id.finalHeight));

        a.findViewById(R.id.btn_ok).performClick();
        ShadowActivity shadow = shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result joins the shown width and height with an x, and carries the ratio of the last
        // button clicked.
        assertEquals("1080x1440", shadow.getResultIntent().getStringExtra("Resolution"));
        assertEquals("4:3", shadow.getResultIntent().getStringExtra("ratio"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelReturnsNothing() {
        ResolutionSelectorDialogActivity a = start();
        a.findViewById(R.id._16_9_btn).performClick();
        a.findViewById(R.id.btn_cancle).performClick();
        ShadowActivity shadow = shadowOf(a);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        // Cancel returns RESULT_CANCELED with an intent that has no extras, even though a ratio
        // was clicked first.
        assertNull(shadow.getResultIntent().getExtras());
        assertTrue(a.isFinishing());
    }
}
