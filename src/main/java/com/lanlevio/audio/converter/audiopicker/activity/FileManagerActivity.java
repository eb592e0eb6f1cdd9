/*
 * Runs the storage permission flow for the file picker screen, then shows the fragments of the tab
 * bar. The static methods are entry points for the listener classes. Granted permissions attach
 * the tab listener and select the first tab, and a plain denial asks again. A permanent denial
 * shows the settings dialog, whose confirm button opens app settings and whose cancel button
 * closes the screen.
 */
package com.lanlevio.audio.converter.audiopicker.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.view.TabView;

import unnamed.FileManagerDialogCancelListener;
import unnamed.FileManagerDialogListener;
import unnamed.FileManagerPermissionErrorListener;
import unnamed.FileManagerPermissionListener;
import unnamed.FileManagerTabListener;

/**
 * Picks the file to convert, once the storage permissions are granted, from three tabs: Folder,
 * File and Browse.
 */
public class FileManagerActivity extends BaseActivity {
    private TabView tabView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        tabView = findViewById(R.id.tabView);
        requestStoragePermissions(new FileManagerPermissionListener(this), new FileManagerPermissionErrorListener(this));
    }

    public static void showFragment(FileManagerActivity activity, Fragment fragment) {
        // replace removes the fragment that was in the container. commit is scheduled, so the swap
        // happens on a later pass of the main thread.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public static void onAllPermissionsGranted(FileManagerActivity activity) {
        activity.tabView.setOnItemSelectionListner(new FileManagerTabListener(activity));
        activity.tabView.selectFirst();
    }

    public static void onPermissionsPermanentlyDenied(FileManagerActivity activity) {
        activity.showPermissionDialog(new FileManagerDialogListener(activity), new FileManagerDialogCancelListener(activity));
    }

    public static void onPermissionsDenied(FileManagerActivity activity) {
        // A denial that is not permanent runs the same request again, with the same listeners.
        activity.retryStoragePermissions();
    }

    public static void handleDialogConfirm(FileManagerActivity activity) {
        activity.openAppSettings();
    }

    public static void handleDialogAlternate(FileManagerActivity activity) {
        activity.finish();
    }
}
