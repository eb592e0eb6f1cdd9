/*
 * Queries the media store for the device's audio on a new thread, newest first by date added, and
 * groups the rows into Directory objects keyed by the path of each file's parent folder. getAudios
 * starts the thread and posts the result back through runOnUiThread, so onResult always runs on
 * the main thread. Folders keep the order in which their first, and so newest, file was found, and
 * the files in each folder stay newest first. A query that returns no cursor gives an empty list.
 */
package com.lanlevio.audio.converter.audiopicker.filter;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.lanlevio.audio.converter.audiopicker.filter.callback.FilterResultCallback;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's audio from the media store off the main thread and hands it back, grouped
 * by folder, on the main thread.
 */
public class FileFilter {
    /**
     * The columns read below, each found by name with getColumnIndexOrThrow.
     */
    private static final String[] AUDIO_PROJECTION = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DURATION
    };

    public static void getAudios(FragmentActivity activity, FilterResultCallback<AudioFile> callback) {
        // Each call starts its own thread and delivers its own list.
        new Thread(() -> {
            List<Directory<AudioFile>> directories = readAudios(activity);
            activity.runOnUiThread(() -> callback.onResult(directories));
        }).start();
    }

    private static List<Directory<AudioFile>> readAudios(FragmentActivity activity) {
        Map<String, Directory<AudioFile>> directories = new LinkedHashMap<>();
        // DATE_ADDED descending, so files added at 300, 200 and 100 seconds arrive in that order.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                AUDIO_PROJECTION, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AudioFile audio = new AudioFile();
                audio.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
                audio.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                audio.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                audio.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                audio.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)));
                audio.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                // Files are grouped by the parent of their DATA path. A path with no parent goes
                // into a folder whose path and name are both empty.
                File folder = new File(audio.getPath()).getParentFile();
                String folderPath = folder == null ? "" : folder.getPath();
                audio.setBucketId(folderPath);
                audio.setBucketName(folder == null ? "" : folder.getName());
                // LinkedHashMap keeps the order in which keys were first seen: rows /a/x, /b/y,
                // /a/z give folder a with [x, z], then folder b with [y].
                Directory<AudioFile> directory = directories.get(folderPath);
                if (directory == null) {
                    directory = new Directory<>(audio.getBucketName(), folderPath);
                    directories.put(folderPath, directory);
                }
                directory.getFiles().add(audio);
            }
            cursor.close();
        }
        // Copied in the map's insertion order; with no cursor or no rows the list is empty.
        return new ArrayList<>(directories.values());
    }
}
