/*
 * Receives Dexter's result for a multiple-permission request made by FolderActivity and routes it
 * to one of three activity handlers. The cases are all granted, any permanently denied, or
 * otherwise denied, and only one handler runs per check.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class FolderPermissionListener implements MultiplePermissionsListener {
    final FolderActivity activity;

    public FolderPermissionListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
        // Continues the request without showing a rationale, so the system prompt appears again at
        // once.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            FolderActivity.onAllPermissionsGranted(activity);
            Log.i("Permission", "All permissions are granted!");
            return;
        }
        // Permanent denial is tested first. A mix of permanent and ordinary denials goes to
        // onPermissionsPermanentlyDenied.
        if (report.isAnyPermissionPermanentlyDenied()) {
            FolderActivity.onPermissionsPermanentlyDenied(activity);
        } else {
            FolderActivity.onPermissionsDenied(activity);
        }
    }
}
