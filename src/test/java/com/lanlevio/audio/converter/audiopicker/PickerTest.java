/*
 * Fills a registered media store provider with audio rows, grants storage permissions, and walks
 * the picker screens. The folder tab groups rows by parent directory, and a folder opens
 * AudioPickActivity. A file row opens VideoDetailActivity with its path, and the browse button
 * goes through the system content picker. Lists fill asynchronously, so each check first waits for
 * the expected adapter count, then measures and lays the list out by hand so its rows exist as
 * child views to read and click.
 */
package com.lanlevio.audio.converter.audiopicker;

import static com.lanlevio.audio.converter.TestSupport.denyPermissionsAndGoToSettings;
import static com.lanlevio.audio.converter.TestSupport.grantStoragePermissions;
import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static com.lanlevio.audio.converter.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.TestSupport.MediaStoreProvider;
import com.lanlevio.audio.converter.activity.VideoDetailActivity;
import com.lanlevio.audio.converter.audiopicker.activity.AudioPickActivity;
import com.lanlevio.audio.converter.audiopicker.activity.FileManagerActivity;
import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a file from the media store's audio, by folder, by file or through the system picker. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /**
     * Only the columns the screens read are set. The title is the text after the last slash, so
     * /sdcard/Music/a.mp3 gives a.mp3. Size and date are fixed values.
     */
    private static void addAudio(MediaStoreProvider media, String path, long duration) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.TITLE, path.substring(path.lastIndexOf('/') + 1));
        row.put(MediaStore.Audio.Media.DATA, path);
        row.put(MediaStore.Audio.Media.SIZE, 1000L);
        row.put(MediaStore.Audio.Media.DATE_ADDED, 1L);
        row.put(MediaStore.Audio.Media.DURATION, duration);
        media.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    }

    /** The list on screen once the media store has been read; laid out so that its rows can be clicked. */
    private static RecyclerView list(Activity activity, int id, int rows) {
        waitFor(rows + " rows", () -> {
            RecyclerView list = activity.findViewById(id);
            // The count must match exactly, so a list still partly loaded is not taken as ready. A
            // null view means the screen has not inflated it yet.
            return list != null && list.getAdapter().getItemCount() == rows;
        });
        RecyclerView list = activity.findViewById(id);
        // An unspecified measure followed by a 480x800 layout makes the RecyclerView bind its
        // visible rows, so getChildAt returns real row views.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void folderFileAndBrowseTabsLeadToTheFileDetails() {
        MediaStoreProvider media = MediaStoreProvider.register();
        // Two files under Music and one under Podcasts give two folders on the folder tab and
        // three rows on the file tab.
        addAudio(media, "/sdcard/Music/a.mp3", 61_000);
        addAudio(media, "/sdcard/Music/b.mp3", 2_000);
        addAudio(media, "/sdcard/Podcasts/c.mp3", 3_000);
        grantStoragePermissions();
        FileManagerActivity manager = Robolectric.buildActivity(FileManagerActivity.class).setup().get();

        RecyclerView folders = list(manager, R.id.rv_folder, 2);
        assertEquals("Folder", manager.getSupportActionBar().getTitle());
        // The first folder is Music, showing its count of two files.
        assertEquals("2 audio", text(folders.getChildAt(0), R.id.tv_folder_file));
        folders.getChildAt(0).performClick();
        Intent pick = nextStarted(AudioPickActivity.class);
        AudioPickActivity audios = Robolectric.buildActivity(AudioPickActivity.class, pick).setup().get();
        assertEquals("Music", audios.getSupportActionBar().getTitle());
        RecyclerView files = list(audios, R.id.rv_video_pick, 2);
        // 61000 ms shows as minutes and seconds: 01:01.
        assertEquals("01:01", text(files.getChildAt(0), R.id.txt_duration));
        files.getChildAt(0).performClick();
        assertEquals("/sdcard/Music/a.mp3", nextStarted(VideoDetailActivity.class).getStringExtra("path"));

        // ll2 switches to the file tab, which reuses rv_folder and lists every file, so the wait
        // is for 3 rows.
        manager.findViewById(R.id.ll2).performClick();
        list(manager, R.id.rv_folder, 3);
        assertEquals("File", manager.getSupportActionBar().getTitle());

        manager.findViewById(R.id.ll3).performClick();
        // Idled so the tab switch finishes before btn_browse is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        manager.findViewById(R.id.btn_browse).performClick();
        Intent picker = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        // Feeding back a file URI as the picker result makes the screen open the details with that
        // URI's path.
        shadowOf(manager).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/Download/d.mp3")));
        assertEquals("/sdcard/Download/d.mp3", nextStarted(VideoDetailActivity.class).getStringExtra("path"));
    }

    @Test
    public void theFolderScreenSortsFoldersByName() {
        MediaStoreProvider media = MediaStoreProvider.register();
        // Added in the order zeta, Alpha, music, the folders must be listed as Alpha, music, zeta.
        addAudio(media, "/sdcard/zeta/a.mp3", 1_000);
        addAudio(media, "/sdcard/Alpha/b.mp3", 1_000);
        addAudio(media, "/sdcard/music/c.mp3", 1_000);
        grantStoragePermissions();
        FolderActivity activity = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView folders = list(activity, R.id.rv_folder, 3);
        assertEquals("Alpha", text(folders.getChildAt(0), R.id.tv_folder_title));
        assertEquals("music", text(folders.getChildAt(1), R.id.tv_folder_title));
        assertEquals("zeta", text(folders.getChildAt(2), R.id.tv_folder_title));
        folders.getChildAt(2).performClick();
        // Clicking a folder passes its name as the title extra.
        assertEquals("zeta", nextStarted(AudioPickActivity.class).getStringExtra("title"));
    }

    @Test
    public void theFolderScreenAsksForSettingsWhenPermissionsArePermanentlyDenied() {
        // Reuses the shared helper for permanently denied permissions, applied here to the folder
        // screen.
        denyPermissionsAndGoToSettings(Robolectric.buildActivity(FolderActivity.class).setup().get());
    }
}
