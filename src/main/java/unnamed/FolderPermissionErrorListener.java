/*
 * Logs a Dexter permission request error for FolderActivity at error level under the "Permission"
 * tag; no other action is taken.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class FolderPermissionErrorListener implements PermissionRequestErrorListener {
    final FolderActivity activity;

    public FolderPermissionErrorListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
        Log.e("Permission", "Error Occured " + error.toString());
    }
}
