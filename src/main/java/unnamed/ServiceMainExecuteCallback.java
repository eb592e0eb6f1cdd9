/*
 * Handles the end of one mobile-ffmpeg run for ServiceMain, reading the service's rawId,
 * notificationId, outputPath, duration and log. Each branch cancels the progress notification and
 * broadcasts a "com.videocompress.progress.data" intent before the latch is released. Success
 * marks the database row with updatePath(rawId, 0) and calls onCompleteNotification. Any other
 * code deletes the row and sends an error carrying either the fixed cancel text or the stored log
 * line.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.lanlevio.audio.converter.service.ServiceMain;
import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.util.concurrent.CountDownLatch;

public final class ServiceMainExecuteCallback implements ExecuteCallback{

    final ServiceMain service;
    // Counted down once the result is handled; ServiceMain waits on it before its next intent.
    public final CountDownLatch done = new CountDownLatch(1);

    public ServiceMainExecuteCallback(ServiceMain serviceMain){
        service = serviceMain;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        // 0 = success, 255 = cancelled by user, anything else = failure
        if (returnCode == 0) {
            Log.d("ServiceMain", "Async command execution completed successfully.");
            // A rawId of -1 skips the database step, and both other branches use the same guard.
            if (service.rawId != -1L) {
                service.databaseHelper.updatePath("" + service.rawId, 0);
            }

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(service.getApplicationContext());
            notificationManagerCompat.cancel(service.notificationId);
            service.onCompleteNotification();
            // Receivers tell outcomes apart by extras: success sends isComplete true plus max and
            // the execution id as a string pid. The two error branches send isError and msg
            // instead.
            Intent intent = new Intent("com.videocompress.progress.data");
            intent.putExtra("isComplete", true);
            intent.putExtra("outputPath", service.outputPath);
            intent.putExtra("max", service.duration);
            intent.putExtra("nid", service.notificationId);
            intent.putExtra("pid", String.valueOf(executionId));
            service.sendBroadcast(intent);
        } else if (returnCode == 255) {
            Log.d("ServiceMain", "Async command execution cancelled by user.");
            if (service.rawId != -1L) {
                service.databaseHelper.deletePath("" + service.rawId);
            }
            Intent intent = new Intent("com.videocompress.progress.data");
            intent.putExtra("isError", true);
            intent.putExtra("outputPath", service.outputPath);
            intent.putExtra("nid", service.notificationId);
            intent.putExtra("msg", "Async command execution cancelled by user.");
            service.sendBroadcast(intent);
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(service.getApplicationContext());
            notificationManagerCompat.cancel(service.notificationId);
        } else {
            if (service.rawId != -1L) {
                service.databaseHelper.deletePath("" + service.rawId);
            }
            Intent intent = new Intent("com.videocompress.progress.data");
            intent.putExtra("isError", true);
            intent.putExtra("outputPath", service.outputPath);
            intent.putExtra("nid", service.notificationId);
            // service.log holds the latest line containing "Error" stored by
            // ServiceMainLogCallback, which may come from any point in the run.
            intent.putExtra("msg", service.log);
            service.sendBroadcast(intent);
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(service.getApplicationContext());
            notificationManagerCompat.cancel(service.notificationId);

            Log.d("ServiceMain", String.format("Async command execution failed with returnCode=%d.", returnCode));
        }
        // Counting down only after the broadcasts means whatever waits on done resumes after this
        // run's outcome has been sent.
        done.countDown();
    }
}
