/*
 * Static helpers that read the display metrics, reuse the duration format from CommonUtils and ask
 * the package manager about intents.
 */
package com.lanlevio.audio.converter.audiopicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lanlevio.audio.converter.CommonUtils;

/**
 * Screen sizes, durations and intent checks for the picker screens.
 */
public class Util {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getDurationString(long ms) {
        return CommonUtils.getFormatDuration(ms);
    }

    /** True when an installed activity can handle the intent. */
    public static boolean detectIntent(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit start can reach.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
