/*
 * Receives Dexter's result for a multiple-permission request made by FileManagerActivity and
 * routes it to one activity handler. The cases are all granted, any permanently denied, or
 * otherwise denied, and exactly one handler runs per check.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.audiopicker.activity.FileManagerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class FileManagerPermissionListener implements MultiplePermissionsListener {
    final FileManagerActivity activity;

    public FileManagerPermissionListener(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
        // Continues the request without showing a rationale, so the system prompt appears again
        // right away.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            FileManagerActivity.onAllPermissionsGranted(activity);
            Log.i("Permission", "All permissions are granted!");
            return;
        }
        // Permanent denial is checked before plain denial. A mix of permanently and normally
        // denied permissions therefore goes to onPermissionsPermanentlyDenied.
        if (report.isAnyPermissionPermanentlyDenied()) {
            FileManagerActivity.onPermissionsPermanentlyDenied(activity);
        } else {
            FileManagerActivity.onPermissionsDenied(activity);
        }
    }
}
