/*
 * Runs real conversions end to end. A start request to MainActivity opens ProcessingActivity,
 * which requests ServiceMain. Robolectric only records started services, so each test creates the
 * service by hand and starts it with the recorded intent. Progress comes back as screen updates,
 * broadcasts and notifications, and finished paths land in the database read by getAllPaths.
 * Conversions run on real threads, so every check polls with waitFor instead of idling the looper
 * once.
 */
package com.lanlevio.audio.converter.service;

import static com.lanlevio.audio.converter.TestSupport.appFolder;
import static com.lanlevio.audio.converter.TestSupport.grantStoragePermissions;
import static com.lanlevio.audio.converter.TestSupport.makeAudio;
import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static com.lanlevio.audio.converter.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.activity.MainActivity;
import com.lanlevio.audio.converter.activity.MyVideoActivity;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A conversion started from the home screen runs in ServiceMain and is followed on the processing screen. */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Home screen with a start request, the processing screen it opens, and the service that screen starts. */
    private ProcessingActivity start(String cmd, File output, double duration) throws Exception {
        // createNewFile returns false when the file already exists, so a leftover output fails the
        // test here instead of later.
        assertTrue(output.createNewFile());
        grantStoragePermissions();
        Intent request = new Intent(app, MainActivity.class).putExtra("isStartProcessing", true).putExtra("cmd", cmd)
                .putExtra("outputPath", output.getPath()).putExtra("duration", duration);
        Robolectric.buildActivity(MainActivity.class, request).setup();
        ProcessingActivity processing = Robolectric.buildActivity(ProcessingActivity.class, nextStarted(ProcessingActivity.class)).setup().get();
        // One row shows the processing screen has taken in the new job before the service starts.
        waitFor("the new row", () -> processing.fileModels.size() == 1);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ServiceMain.class.getName(), service.getComponent().getClassName());
        // startCommand with flags 0 and start id 1 runs the service's onStartCommand with the
        // recorded request.
        Robolectric.buildService(ServiceMain.class, service).create().startCommand(0, 1);
        return processing;
    }

    private static String text(ProcessingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MaterialDialog dialogStartingWith(String content) {
        // startsWith lets ffmpeg detail follow the expected message. The instanceof check skips
        // any other dialog shown first.
        waitFor("a dialog saying " + content, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith(content));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void convertsWithProgressAndListsTheResultInMyAudio() throws Exception {
        File input = makeAudio("in.wav", 2, "-ac", "1");
        File output = new File(appFolder(), "out.mp3");
        // -re makes ffmpeg read input at its native rate, so the 2-second file takes about 2
        // seconds and progress can be seen before it ends.
        String cmd = "-re " + CommonUtils.convertAudio(input.getPath(), "64k", "libmp3lame", "1", "22050", output.getPath());
        ProcessingActivity processing = start(cmd, output, 2000);

        waitFor("progress on screen", () -> text(processing, R.id.VideoProgress).endsWith("%"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification progress = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(output.getPath(), shadowOf(progress).getContentText().toString());
        // The 2000 ms duration passed in appears as a max of 2, in whole seconds.
        assertEquals(2, shadowOf(progress).getMax());
        waitFor("the finished file", () -> processing.afterConvertView.getVisibility() == View.VISIBLE);
        // The output probes at the input's 2 seconds, so the conversion ran to the end.
        assertEquals("00:02", CommonUtils.getVideoDurationFileInfo(app, output.getPath()));
        assertEquals(output.getPath(), new DatabaseHelper(app).getAllPaths(0).get(0).getPath());
        // Completion removes the progress notification.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        processing.findViewById(R.id.tv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        processing.findViewById(R.id.tv_openwith).performClick();
        // The test environment has no app to open the file with, so open-with falls back to a
        // toast.
        assertEquals(app.getString(R.string.vw_no_video_play_app), ShadowToast.getTextOfLatestToast());

        MyVideoActivity myAudio = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // The finished file is listed on the my-audio screen by its file name.
        waitFor("my audio", () -> myAudio.fileModels.size() == 1);
        assertEquals("out.mp3", myAudio.fileModels.get(0).getFileName());
    }

    @Test
    public void progressOfAJobUnderOneSecondShowsItsShare() throws Exception {
        File output = new File(appFolder(), "short.mp3");
        assertTrue(output.createNewFile());
        // Inserting the path lets the processing screen list a row without any conversion running.
        new DatabaseHelper(app).insertPath(output.getPath());
        ProcessingActivity processing = Robolectric.buildActivity(ProcessingActivity.class).setup().get();
        waitFor("the row", () -> processing.fileModels.size() == 1);

        app.sendBroadcast(new Intent("com.videocompress.progress.data").putExtra("outputPath", output.getPath())
                .putExtra("progress", 250L).putExtra("max", 500L));
        shadowOf(Looper.getMainLooper()).idle();
        // 250 of a 500 max must read 50%. The percentage comes from the raw values, which for a
        // job under a second are both below 1000.
        assertEquals("50%", text(processing, R.id.VideoProgress));
    }

    /** Two start requests queued in one service: each job marks its own row done and posts its own notification. */
    @Test
    public void queuedConversionsEachFinishTheirOwnJob() throws Exception {
        File input = makeAudio("in.wav", 2, "-ac", "1");
        File first = new File(appFolder(), "first.mp3");
        File second = new File(appFolder(), "second.mp3");
        // Only the first job uses -re, so it is still running when the second start command
        // arrives. Both start ids go to the same service instance.
        Intent firstJob = queue("-re " + CommonUtils.convertAudio(input.getPath(), "64k", "libmp3lame", "1", "22050", first.getPath()), first);
        Intent secondJob = queue(CommonUtils.convertAudio(input.getPath(), "64k", "libmp3lame", "1", "22050", second.getPath()), second);
        Robolectric.buildService(ServiceMain.class, firstJob).create().startCommand(0, 1).withIntent(secondJob).startCommand(0, 2);

        // Both paths appearing in getAllPaths(0) means both jobs completed.
        waitFor("both rows done", () -> new DatabaseHelper(app).getAllPaths(0).size() == 2);
        List<String> finished = new ArrayList<>();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            assertEquals("my_channel_01", notification.getChannelId());
            finished.add(shadowOf(notification).getContentText().toString());
        }
        // Sorting removes any dependence on which job finishes first. Each job must post its own
        // ready notification on my_channel_01.
        finished.sort(null);
        assertEquals(List.of("Video is ready! " + first.getPath(), "Video is ready! " + second.getPath()), finished);
    }

    /** The service request that the processing screen sends for a start request; the screen is then left. */
    private Intent queue(String cmd, File output) throws Exception {
        assertTrue(output.createNewFile());
        Intent request = new Intent(app, ProcessingActivity.class).putExtra("isStartProcessing", true).putExtra("cmd", cmd)
                .putExtra("outputPath", output.getPath()).putExtra("duration", 2000d);
        // pause() leaves the screen at once, so the only thing kept is the recorded service
        // request. getNextStartedService takes it off the queue.
        Robolectric.buildActivity(ProcessingActivity.class, request).setup().pause();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void aFailedConversionShowsWhyAndTryAgainDeletesTheOutput() throws Exception {
        // Opus takes no 44100 Hz: ffmpeg refuses to open the encoder
        File input = makeAudio("in.wav", 2, "-ac", "1");
        File output = new File(appFolder(), "bad.opus");
        ProcessingActivity processing = start(CommonUtils.convertAudio(input.getPath(), "64k", "libopus", "1", "44100", output.getPath()), output, 2000);

        // The dialog's message starts with ffmpeg's output-stream error, and its title is Error.
        MaterialDialog error = dialogStartingWith("Error initializing output stream");
        assertEquals("Error", error.getTitleView().getText().toString());
        // Try again deletes the output, closes the screen, and leaves nothing in getAllPaths(1).
        error.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(output.exists());
        assertTrue(processing.isFinishing());
        assertTrue(new DatabaseHelper(app).getAllPaths(1).isEmpty());
    }

    @Test
    public void stopCancelsTheRunningConversion() throws Exception {
        // A 30-second input read at native rate leaves time to stop the job mid-run.
        File input = makeAudio("long.wav", 30, "-ac", "1");
        File output = new File(appFolder(), "stopped.mp3");
        String cmd = "-re " + CommonUtils.convertAudio(input.getPath(), "64k", "libmp3lame", "1", "22050", output.getPath());
        ProcessingActivity processing = start(cmd, output, 30000);
        waitFor("progress on screen", () -> text(processing, R.id.VideoProgress).endsWith("%"));

        processing.findViewById(R.id.stop_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(processing.isFinishing());
        dialogStartingWith("Async command execution cancelled by user.");
        // After a stop, the output path is in neither list.
        assertTrue(new DatabaseHelper(app).getAllPaths(1).isEmpty());
        assertTrue(new DatabaseHelper(app).getAllPaths(0).isEmpty());
    }
}
