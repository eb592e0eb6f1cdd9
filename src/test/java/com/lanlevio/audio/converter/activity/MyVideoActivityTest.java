/*
 * Sets up one finished, existing conversion, one unfinished path and one finished path whose file
 * was never made. It then checks that My Audio lists only the first. It opens and shares that row,
 * and deletes it through the confirm dialog. The test provider and DatabaseHelper are then checked
 * to see what the delete removed.
 */
package com.lanlevio.audio.converter.activity;

import static com.lanlevio.audio.converter.TestSupport.appFolder;
import static com.lanlevio.audio.converter.TestSupport.makeAudio;
import static com.lanlevio.audio.converter.TestSupport.nextStarted;
import static com.lanlevio.audio.converter.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.TestSupport.MediaStoreProvider;
import com.lanlevio.audio.converter.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** My Audio lists the finished conversions, opens them and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsFinishedFilesOpensAndDeletesThem() throws Exception {
        // Registers the in-memory media store, so the deletion's effect on the audio table can be
        // counted afterwards.
        MediaStoreProvider media = MediaStoreProvider.register();
        // Writes a real one-second mono file, which gives the row its "00:01" length.
        File done = makeAudio("done.wav", 1, "-ac", "1");
        ContentValues audio = new ContentValues();
        audio.put(MediaStore.Audio.Media.DATA, done.getPath());
        media.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audio);
        DatabaseHelper db = new DatabaseHelper(app);
        // insertPath returns the new row id. updatePath with 0 marks that path as finished.
        db.updatePath("" + db.insertPath(done.getPath()), 0);
        // This path keeps the state insertPath gives it, and its file does not exist either.
        db.insertPath(new File(appFolder(), "running.mp3").getPath());
        // Finished, but the file was never made, so it is also left out of the list.
        db.updatePath("" + db.insertPath(new File(appFolder(), "gone.mp3").getPath()), 0);

        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // The list loads in the background behind a progress dialog, so waitFor idles the looper
        // until the dialog hides.
        waitFor("the list", () -> !activity.progressDialog.isShowing());
        RecyclerView list = activity.findViewById(R.id.rv_video);
        assertEquals(1, list.getAdapter().getItemCount());
        // Robolectric has not laid out the list, so a manual measure and layout creates its first
        // child row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("done.wav", ((TextView) row.findViewById(R.id.VideoTitleNew)).getText().toString());
        assertEquals("00:01", ((TextView) row.findViewById(R.id.VideoResolutionNew)).getText().toString());

        row.performClick();
        assertEquals(done.getPath(), nextStarted(VideoDetailActivity.class).getStringExtra("path"));

        row.findViewById(R.id.ic_share).performClick();
        // Sharing goes through a chooser, which has no component.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(null).getAction());

        assertEquals(1, media.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null).getCount());
        // Delete asks first. The positive button of the dialog removes the file, the media-store
        // row and done.wav's state-0 database row.
        row.findViewById(R.id.ic_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(done.exists());
        assertEquals("File Deleted!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.noFileMessage.getVisibility());
        // After the delete, one state-0 row and one state-1 row remain.
        assertEquals(1, db.getAllPaths(0).size());
        assertEquals(0, media.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null).getCount());
        assertEquals(1, db.getAllPaths(1).size());
    }
}
