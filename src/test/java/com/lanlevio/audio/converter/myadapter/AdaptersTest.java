/*
 * Exercises list adapters on a plain Activity. Each adapter goes into a fresh RecyclerView with a
 * linear layout, which is laid out so the rows exist. The test then clicks rows or calls the
 * adapter's progress method and reads the row views or the model objects. Progress calls carry the
 * row's file path, which is how an update finds its row. The last test writes an AudioFile to a
 * Parcel and checks each field read back.
 */
package com.lanlevio.audio.converter.myadapter;

import static com.lanlevio.audio.converter.TestSupport.makeAudio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.adapter.AudioPickAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;
import com.lanlevio.audio.converter.view.FileInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The list adapters' rows. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * JUnit 4 makes a new instance for every test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, a changed row shows its new state on the next layout without
        // any animation running.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        return layOut(list);
    }

    /**
     * Called again after an adapter update so the rows are rebound before they are read.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static AudioFile audio(String name) {
        AudioFile file = new AudioFile();
        file.setName(name);
        file.setPath("/sdcard/Music/" + name);
        return file;
    }

    @Test
    public void audioPickAdapterRefusesASelectionPastItsMax() {
        ArrayList<AudioFile> files = new ArrayList<>(List.of(audio("a.mp3"), audio("b.mp3")));
        List<String> changes = new ArrayList<>();
        // A maximum of 1: a second selection while one is held is refused with a toast.
        AudioPickAdapter adapter = new AudioPickAdapter(activity, files, 1);
        adapter.setOnSelectStateListener((state, file) -> changes.add(state + " " + file.getName()));
        RecyclerView list = show(adapter);
        View first = list.getChildAt(0).findViewById(R.id.cbx);
        View second = list.getChildAt(1).findViewById(R.id.cbx);

        // Select a, try b (refused, with no callback), unselect a, then select b. The listener
        // sees true a, false a, true b.
        first.performClick();
        second.performClick();
        assertEquals(activity.getString(R.string.vw_up_to_max), ShadowToast.getTextOfLatestToast());
        assertFalse(second.isSelected());
        first.performClick();
        second.performClick();
        assertTrue(second.isSelected());
        // The selection is also written to the AudioFile in the list, not only to the checkbox
        // view.
        assertTrue(files.get(1).isSelected());
        assertEquals(List.of("true a.mp3", "false a.mp3", "true b.mp3"), changes);
    }

    @Test
    public void progressAdaptersShowARowsProgressThenItsCompletion() throws Exception {
        File file = makeAudio("row.wav", 1, "-ac", "1");
        FileInfoModel model = new FileInfoModel("VIDEO", "row.wav", file.getPath(), "");
        ProcessingAdapter processing = new ProcessingAdapter(activity, new ArrayList<>(List.of(model)));
        RecyclerView list = show(processing);
        // 45 s of 90 s: the bar takes the raw 45000, the percentage is 45000 / 90000 = 50%, and
        // the time text shows 00:45.
        processing.onProgressChanged(45_000, 90_000, false, file.getPath(), false, null, 1);
        layOut(list);
        View row = list.getChildAt(0);
        ProgressBar bar = row.findViewById(R.id.pb);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(45_000, bar.getProgress());
        assertEquals("50%", ((TextView) row.findViewById(R.id.VideoProgress)).getText().toString());
        assertEquals("00:45", ((TextView) row.findViewById(R.id.VideoResolutionNew)).getText().toString());
        // An update with the third argument true hides the bar.
        processing.onProgressChanged(0, 0, true, file.getPath(), false, null, 1);
        layOut(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.pb).getVisibility());

        FileInfoModel mine = new FileInfoModel("VIDEO", "row.wav", file.getPath(), "");
        MyAdapter myAdapter = new MyAdapter(activity, new ArrayList<>(List.of(mine)));
        show(myAdapter);
        // MyAdapter writes progress into the model. The duration reads 00:01, matching the
        // 1-second file, not the 60000 max passed here.
        myAdapter.onProgressChanged(30_000, 60_000, false, file.getPath(), false, null, 2);
        assertFalse(mine.isComplete());
        assertEquals(30_000, mine.getProgress());
        assertEquals("00:01", mine.getDuration());
        // An update with the fifth argument true shows its message in a dialog. Its positive
        // button deletes the output file and drops the row, leaving zero items.
        myAdapter.onProgressChanged(0, 0, false, file.getPath(), true, "Error while opening encoder", 2);
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error while opening encoder", error.getContentView().getText().toString());
        error.getActionButton(DialogAction.POSITIVE).performClick();
        // Idled so work posted by the button click completes before the file and the count are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals(0, myAdapter.getItemCount());
    }

    @Test
    public void anAudioFileSurvivesAParcelRoundTrip() {
        AudioFile file = audio("a.mp3");
        file.setId(7);
        file.setSize(1234);
        file.setBucketId("/sdcard/Music");
        file.setBucketName("Music");
        file.setDate(99);
        file.setSelected(true);
        file.setDuration(61_000);
        Parcel parcel = Parcel.obtain();
        // writeParcelable also stores the class name, so readParcelable needs a class loader that
        // can find AudioFile. setDataPosition(0) rewinds the parcel before reading.
        parcel.writeParcelable(file, 0);
        parcel.setDataPosition(0);
        AudioFile copy = parcel.readParcelable(AudioFile.class.getClassLoader());
        assertEquals(7, copy.getId());
        assertEquals("a.mp3", copy.getName());
        assertEquals("/sdcard/Music/a.mp3", copy.getPath());
        assertEquals(1234, copy.getSize());
        assertEquals("/sdcard/Music", copy.getBucketId());
        assertEquals("Music", copy.getBucketName());
        assertEquals(99, copy.getDate());
        assertTrue(copy.isSelected());
        assertEquals(61_000, copy.getDuration());
    }
}
