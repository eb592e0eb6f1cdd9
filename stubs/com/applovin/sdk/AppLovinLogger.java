// Stand-in for the AppLovin SDK's logger (plain; writes to android.util.Log).
package com.applovin.sdk;

import android.util.Log;

public class AppLovinLogger {
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void userError(String tag, String message) {
        Log.e(tag, message);
    }
}
