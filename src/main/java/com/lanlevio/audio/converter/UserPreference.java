/*
 * Wraps a private preferences file that holds two flags, and both are true until they are set.
 * Every instance, including one from getInstance, opens the same file through the application
 * context, so a flag written by one instance is seen by the others. The setters use apply, which
 * writes to disk in the background.
 */
package com.lanlevio.audio.converter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: whether this is the first run, and whether ads are shown (true until a
 * purchase is found).
 */
public class UserPreference {
    private static final String PREFERENCES = "user_preference";
    private static final String KEY_FIRST_TIME = "isFirstTime";
    private static final String KEY_AD_SHOW = "isAdShow";

    private final SharedPreferences preferences;

    public UserPreference(Context context) {
        // The application context is used, so this object never keeps a reference to the caller's
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static UserPreference getInstance(Context context) {
        return new UserPreference(context);
    }

    public boolean isFirstTime() {
        return preferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public void setIsFirstTime(boolean firstTime) {
        preferences.edit().putBoolean(KEY_FIRST_TIME, firstTime).apply();
    }

    public boolean isAdShow() {
        return preferences.getBoolean(KEY_AD_SHOW, true);
    }

    public void setAdShow(boolean adShow) {
        preferences.edit().putBoolean(KEY_AD_SHOW, adShow).apply();
    }
}
