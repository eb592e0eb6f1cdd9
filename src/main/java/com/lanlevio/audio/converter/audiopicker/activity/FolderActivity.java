/*
 * Lists the folders that hold audio in a RecyclerView. onCreate attaches an empty adapter in list
 * mode and only then requests the storage permissions. Once they are granted, FileFilter reads the
 * media store off the main thread and hands the folders to FolderFilterResultCallback on the main
 * thread. The static getters give the listener classes the adapter, the empty view and the list.
 * The other static methods handle permissions the same way FileManagerActivity does: ask again
 * after a plain denial, offer settings after a permanent one, and finish on cancel.
 */
package com.lanlevio.audio.converter.audiopicker.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.adapter.FolderListAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.FileFilter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.ArrayList;

import unnamed.FolderDialogCancelListener;
import unnamed.FolderDialogListener;
import unnamed.FolderFilterResultCallback;
import unnamed.FolderListClickListener;
import unnamed.FolderPermissionErrorListener;
import unnamed.FolderPermissionListener;

/**
 * Lists the folders that hold audio, sorted by name, once the storage permissions are granted. A
 * folder opens AudioPickActivity with its files.
 */
public class FolderActivity extends BaseActivity {
    /** The list layout; it is what a missing "type" preference (1) means. */
    public static final int VIEW_TYPE_LIST = 1;
    public static final int VIEW_TYPE_GRID = 2;

    private FolderListAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;

    public static FolderListAdapter getAdapter(FolderActivity activity) {
        return activity.adapter;
    }

    public static TextView getEmptyView(FolderActivity activity) {
        return activity.emptyView;
    }

    public static RecyclerView getRecyclerView(FolderActivity activity) {
        return activity.recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_folder_list);
        recyclerView = findViewById(R.id.rv_folder);
        emptyView = findViewById(R.id.tv_novideo);
        // The list is attached with no folders, because folders can only be read after the
        // permissions are granted.
        adapter = new FolderListAdapter(this, VIEW_TYPE_LIST, new ArrayList<Directory>());
        adapter.setListener(new FolderListClickListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Requested only after the views and the adapter exist, so a grant reported right away
        // finds them ready.
        requestStoragePermissions(new FolderPermissionListener(this), new FolderPermissionErrorListener(this));
    }

    public static void onAllPermissionsGranted(FolderActivity activity) {
        // The media store is read on a background thread, and the callback is called on the main
        // thread.
        FileFilter.getAudios(activity, new FolderFilterResultCallback(activity));
    }

    public static void onPermissionsPermanentlyDenied(FolderActivity activity) {
        activity.showPermissionDialog(new FolderDialogListener(activity), new FolderDialogCancelListener(activity));
    }

    public static void onPermissionsDenied(FolderActivity activity) {
        // A plain denial asks again with the listeners that were stored by the request in
        // onCreate.
        activity.retryStoragePermissions();
    }

    public static void handleDialogConfirm(FolderActivity activity) {
        activity.openAppSettings();
    }

    public static void handleDialogAlternate(FolderActivity activity) {
        activity.finish();
    }
}
