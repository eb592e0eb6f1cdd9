/*
 * Gathers the steps the app's Robolectric tests share. waitFor pumps the main looper while
 * background work finishes. makeAudio runs an external ffmpeg to write real audio into
 * appFolder(), and appFolder clears FileProvider's static root cache each time it is asked for.
 * nextStarted and denyPermissionsAndGoToSettings read and check the intents the app queued.
 * MediaStoreProvider stands in for the media store under its real authority.
 */
package com.lanlevio.audio.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the app's tests. */
public final class TestSupport {

    /** Runs the main looper until the condition holds; background work (ffmpeg, loaders) goes on meanwhile. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The condition has 60 s to become true. It is checked before each idle, so a condition
        // that already holds returns at once without running the looper.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Idling delivers results that background threads posted to the main thread. The 20 ms
            // sleep gives those threads time to make progress between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A real audio file: a sine tone made by Debian's ffmpeg. */
    public static File makeAudio(String name, int seconds, String... encoding) throws Exception {
        File file = new File(appFolder(), name);
        // For makeAudio("done.wav", 1, "-ac", "1") the command is ffmpeg -v error -y -f lavfi -i
        // sine=frequency=440:duration=1 -ac 1 <appFolder>/done.wav. -y overwrites a file left by
        // an earlier run.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + seconds));
        // The encoding options go between the input and the output path, so ffmpeg applies them to
        // the output.
        command.addAll(List.of(encoding));
        command.add(file.getPath());
        // inheritIO passes ffmpeg's error output to the test log. Any non-zero exit code fails the
        // test here, before the file is used.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return file;
    }

    /** The app's folder on external storage, named after app_name. */
    public static File appFolder() {
        // The cache is cleared here because every test reaches the shared storage through this
        // method before a file can be shared.
        forgetFileProviderRoots();
        File folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // The mkdirs result is ignored, so an existing folder is returned unchanged.
        folder.mkdirs();
        return folder;
    }

    /**
     * FileProvider caches its roots statically, so they would still point at the storage of the test that shared a
     * file first; each Robolectric test has storage of its own.
     */
    private static void forgetFileProviderRoots() {
        try {
            // sCache is a private static field of FileProvider. If it is missing or unreadable,
            // the ReflectiveOperationException becomes an AssertionError.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Grants both storage permissions to the application. Call it before building an activity so
     * its permission check sees them already granted.
     */
    public static void grantStoragePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The screen that the app started last, checked to be of the given class (null: one the system picks). */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        // Each call consumes one queued intent, so consecutive calls see the app's started screens
        // in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents without a component, such as a chooser or a view intent that the system
        // resolves, are compared as null.
        assertEquals(expected == null ? null : expected.getName(),
                intent.getComponent() == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Denies the storage permissions in Dexter's screen for good, checks that the activity then shows its settings
     * dialog, presses GOTO SETTINGS and returns the settings screen that the activity starts for a result.
     */
    public static ShadowActivity.IntentForResult denyPermissionsAndGoToSettings(Activity activity) {
        // Dexter's screen is built from the very intent the activity queued, so it carries the
        // permissions that activity asked for.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, nextStarted(DexterActivity.class)).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED. There is one entry for each of the two requested
        // storage permissions.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        // Idling delivers Dexter's callback to the activity, which then shows its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("GOTO SETTINGS", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen is started for a result, so the caller can check the request code,
        // as MainActivityTest does with 199.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        return settings;
    }

    /** Robolectric has no media store: this small one keeps rows in memory, per table (audio, images). */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Holds the rows of every table in one list. A row's "table" value keeps audio and image
         * rows apart, and a row's position plus one is its _ID.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        public static MediaStoreProvider register() {
            // Registering under MediaStore.AUTHORITY sends the app's content-resolver calls on
            // media URIs to this provider.
            return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // _ID is the list size after adding, so the first insert gets 1 and returns uri/1. The
            // returned number and _ID always match.
            row.put(BaseColumns._ID, rows.size() + 1L);
            row.put("table", table(uri));
            rows.add(row);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        /** Rows of the uri's table; a selection "column = ?" keeps those whose column equals the argument. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // projection must be non-null, because it sizes both the cursor columns and each row
            // array.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                // A selection like "_data = ?" becomes the column name _data, and args[0] is
                // compared with that column. Any other selection form needs exactly this shape and
                // at least one argument.
                if (row.getAsString("table").equals(table(uri)) && (selection == null
                        || args[0].equals(row.getAsString(selection.replace("= ?", "").trim())))) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // A column the row lacks yields null in the cursor.
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Matches _ID as a string against the URI's last segment, so .../audio/media/1 removes
            // the row with _ID 1. The selection is ignored.
            return rows.removeIf(row -> row.getAsString(BaseColumns._ID).equals(uri.getLastPathSegment())) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        private static String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }
}
