/*
 * Dexter error callback for permission requests made from MainActivity. It only logs the error
 * under the "Permission" tag, so the request is not retried here and no UI changes.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.activity.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorListener implements PermissionRequestErrorListener {
    final MainActivity activity;

    public PermissionErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onError(DexterError error) {
        Log.e("Permission", "Error Occured " + error.toString());
    }
}
