/*
 * Requests the two storage permissions through Dexter for its subclasses and keeps the listeners
 * of the last request in fields. A subclass must call requestStoragePermissions first.
 * retryStoragePermissions, and the return from the settings screen, reuse the stored listeners.
 * openAppSettings opens the system details screen for this package, and onActivityResult asks for
 * the permissions again when that screen returns.
 */
package com.lanlevio.audio.converter.audiopicker.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

/**
 * Base of the picker's screens: the storage permission request, the dialog shown when it is
 * permanently denied, and the app settings screen, after which the permissions are asked again.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Lets onActivityResult recognise the return from the app settings screen.
     */
    private static final int REQUEST_APP_SETTINGS = 101;
    private MultiplePermissionsListener permissionsListener;
    private PermissionRequestErrorListener errorListener;

    void requestStoragePermissions(MultiplePermissionsListener listener, PermissionRequestErrorListener onError) {
        permissionsListener = listener;
        errorListener = onError;
        // onSameThread delivers Dexter's callbacks on the thread that called check.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(listener).withErrorListener(onError).onSameThread().check();
    }

    /** Asks again, with the listeners of the last request. */
    void retryStoragePermissions() {
        requestStoragePermissions(permissionsListener, errorListener);
    }

    void showPermissionDialog(DialogInterface.OnClickListener onSettings, DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(this)
                .setTitle("Need Permissions")
                .setCancelable(false)
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", onSettings)
                .setNegativeButton("Cancel", onCancel)
                .show();
    }

    void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        // Started for a result only so that onActivityResult learns when the user comes back.
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: the permissions are asked for again whether they were
        // granted or not.
        if (requestCode == REQUEST_APP_SETTINGS) {
            retryStoragePermissions();
        }
    }
}
