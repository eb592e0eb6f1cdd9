/*
 * Opens the system content picker for audio when the browse button is tapped. It turns the
 * returned uri into a file path and starts VideoDetailActivity with that path under the extra
 * "path". The static onBrowseClick is what the click listener calls with this fragment, and the
 * picker's answer comes back to onActivityResult under the request code. A pick that is cancelled,
 * empty or without a path that can be found opens nothing.
 */
package com.lanlevio.audio.converter.audiopicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.activity.VideoDetailActivity;

import unnamed.BrowseClickListener;

/**
 * Picks an audio file through the system picker and opens its details.
 */
public class BrowseFragment extends Fragment {
    private static final int REQUEST_PICK_AUDIO = 102;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_browse, container, false);
        rootView.findViewById(R.id.btn_browse).setOnClickListener(new BrowseClickListener(this));
        return rootView;
    }

    public static void onBrowseClick(BrowseFragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Started from the fragment rather than its activity, so the result comes back to this
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, REQUEST_PICK_AUDIO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, a cancelled pick or a missing uri stop here.
        if (requestCode != REQUEST_PICK_AUDIO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = pathOf(data.getData());
        if (path != null) {
            Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);
        }
    }

    /** The file behind the picked uri: a file uri's path, or the media store's DATA column. */
    private String pathOf(Uri uri) {
        // A file uri already holds the path; any other uri is looked up through the content
        // resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only the DATA column is asked for, so it is column 0 below. A null or empty cursor
        // leaves the path null.
        Cursor cursor = requireActivity().getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
