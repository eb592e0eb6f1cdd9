/*
 * Runs one FFmpeg command for each queued intent on the IntentService worker thread and shows its
 * progress in a notification. onHandleIntent reads the output path, command, row id and duration
 * from the intent and builds a low-importance channel and a notification builder. It then starts
 * the command asynchronously, registers log and statistics callbacks that are given this service,
 * and blocks until the execute callback reports completion. The public fields are the state those
 * callbacks share with this service. showNotification depends on onHandleIntent having set the
 * builder, the manager and the id first.
 */
package com.lanlevio.audio.converter.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.db.DatabaseHelper;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import unnamed.ServiceMainExecuteCallback;
import unnamed.ServiceMainLogCallback;
import unnamed.ServiceMainStatisticsCallback;

public class ServiceMain extends IntentService {
    private final String tag = "ServiceMain";
    /**
     * Built in onHandleIntent and reused by showNotification, so each progress update changes the
     * same notification; it is null before the first intent.
     */
    NotificationCompat.Builder notificationBuilder;
    public String outputPath;
    String command;
    public long rawId;
    NotificationManager notificationManager;
    /**
     * Narrowed from rawId; both notification methods post under it, so the completion notice
     * replaces the progress one.
     */
    public int notificationId;
    public DatabaseHelper databaseHelper;
    public long duration ;
    public String log = "";
    public ServiceMain() {
        // The class name becomes the name of the worker thread, which runs onHandleIntent for one
        // intent at a time.
        super(ServiceMain.class.getName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        outputPath = intent.getStringExtra("outputPath");
        command = intent.getStringExtra("cmd");
        rawId = intent.getLongExtra("rawId",-1);
        databaseHelper = new DatabaseHelper(getApplicationContext());
        // The double extra is truncated toward zero before it is widened back to long, so 12.9 is
        // stored as 12.
        duration = (int) intent.getDoubleExtra("duration", -1);
        // The -1 from a missing extra is the only value tested here; such an intent runs no
        // command.
        if(duration == -1) {
            stopSelf();
            return;
        }
        // Only the low 32 bits of the row id are kept; a missing rawId gives an id of -1.
        notificationId = (int)rawId;
        try {
            // The same service object handles every queued intent, so this reset keeps text from
            // the previous job out of this one.
            log = "";
             Log.v("cmd",command + " ");
            String channel_id = "my_channel_01";
            String channel_name = getResources().getString(R.string.app_name);
            Intent notificationIntent = new Intent(this, ProcessingActivity.class);
            notificationIntent.putExtra("FileNameForConvertDialog", outputPath);
            // Request code 0 with FLAG_UPDATE_CURRENT makes each job reuse one PendingIntent and
            // replace its extras with the current outputPath.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // setOnlyAlertOnce stops the repeated progress updates, posted under one id, from
            // alerting again; the channel id lets the notification show on Android O and later.
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setAutoCancel(false)
                    .setContentText(outputPath)
                    .setChannelId(channel_id)
                    .setContentIntent(contentIntent)
                    .setOnlyAlertOnce(true);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O; creating one each job with an id that already
            // exists leaves that channel in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
            // executeAsync returns without waiting. Progress reaches this service only through the
            // callback objects that hold it, so this method waits for the run's result: the next
            // queued intent must not overwrite this job's fields while its callbacks still read them.
            ServiceMainExecuteCallback executeCallback = new ServiceMainExecuteCallback(this);
            FFmpeg.executeAsync(command, executeCallback);
            // These callbacks are set globally on Config, not on this run, and on every job they
            // are replaced with ones bound to this service.
            Config.enableLogCallback(new ServiceMainLogCallback(this));
            Config.enableStatisticsCallback(new ServiceMainStatisticsCallback(this));
            executeCallback.done.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a determinate bar showing progress out of max, so (100, 40) shows 40 percent; it needs
     * onHandleIntent to have created the builder and the manager, otherwise the null fields throw
     * NullPointerException.
     */
    public void showNotification(int max, int progress) {
        notificationBuilder.setProgress(max, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Posts under notificationId, so the progress notice is replaced by one that auto-cancels when
     * tapped; its intent opens the activity with no extras.
     */
    public void onCompleteNotification() {
        Intent intent = new Intent(this, ProcessingActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "my_channel_01");
        b.setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("Video is ready! " + outputPath);
        // A local manager is fetched here, so this method does not depend on the field that
        // onHandleIntent sets.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, b.build());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
