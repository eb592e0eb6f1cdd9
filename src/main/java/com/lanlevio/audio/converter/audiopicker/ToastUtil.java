/*
 * Shows short toasts from a string or a string resource, always through the application context,
 * so an instance never keeps a reference to the screen that created it.
 */
package com.lanlevio.audio.converter.audiopicker;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private final Context context;

    private ToastUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ToastUtil getInstance(Context context) {
        return new ToastUtil(context);
    }

    public void showToast(int resId) {
        showToast(context.getString(resId));
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
