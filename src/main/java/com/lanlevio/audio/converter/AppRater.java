/*
 * Counts launches in its own preferences file and shows a rating dialog once at least five
 * launches have been counted and three days have passed since the first one. app_launched is the
 * only entry point: it saves the new count and the first-launch time before it decides, and
 * showRateDialog is reached only from it. Once dontshowagain is true, nothing is counted or shown.
 */
package com.lanlevio.audio.converter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import unnamed.DontShowAgainListener;
import unnamed.MarketOpenClickListener;

/**
 * Asks for a rating once the app has been launched often enough over enough days, unless the user
 * chose "No thanks".
 */
public class AppRater {
    /**
     * Name of the preferences file that holds the dontshowagain, launch_count and date_firstlaunch
     * keys.
     */
    private static final String PREFERENCES = "apprater";
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 5;

    public static void app_launched(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        long launchCount = preferences.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);
        long firstLaunch = preferences.getLong("date_firstlaunch", 0);
        // Zero means no first launch has been stored yet, so the current time becomes the start of
        // the waiting period.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunch);
        }
        editor.apply();
        // Three days in milliseconds: 3 * 24L * 60 * 60 * 1000 = 259,200,000, and the L keeps the
        // product in long arithmetic. The count only grows and time only passes, so once this
        // holds it holds on every later launch, and the dialog returns each time until
        // dontshowagain is set.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            showRateDialog(context, editor);
        }
    }

    private static void showRateDialog(Context context, SharedPreferences.Editor editor) {
        // The editor is passed on to the "No thanks" listener, so it writes to the same
        // preferences file.
        String appName = context.getString(R.string.app_name);
        new AlertDialog.Builder(context)
                .setTitle("Rate " + appName)
                .setMessage("If you enjoy using " + appName + ", please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", new MarketOpenClickListener(context))
                .setNeutralButton("Later", null)
                .setNegativeButton("No thanks", new DontShowAgainListener(editor))
                .show();
    }
}
