/*
 * Dexter callback that decides what MainActivity does after a multi-permission request. Full grant
 * creates the app folder, a permanent denial shows the permission dialog, and any other denial
 * retries the request. Rationale prompts are skipped by continuing at once.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.activity.MainActivity;
import com.lanlevio.audio.converter.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionsCheckedListener implements MultiplePermissionsListener {
    final MainActivity activity;

    public PermissionsCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // The folder is named from the app_name string resource.
            activity.createAppFolder(activity.getResources().getString(R.string.app_name));
            Log.i("Permission", "All permissions are granted!");
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            MainActivity.showPermissionDialog(activity);
        } else {
            // Reached when something was denied but nothing was denied permanently.
            MainActivity.retryPermissionRequest(activity);
        }
    }

    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token without showing a rationale lets Dexter go on to the system prompt;
        // Dexter needs either continue or cancel before the request can finish.
        token.continuePermissionRequest();
    }
}
