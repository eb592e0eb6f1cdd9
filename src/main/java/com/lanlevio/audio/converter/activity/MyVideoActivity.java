/*
 * Lists the user's converted audio files in a RecyclerView. onCreate binds MyAdapter to the shared
 * fileModels list and sends item clicks to MyVideoItemClickListener. It then shows a progress
 * dialog while MyVideoLoadTask runs on a background thread. That task receives this activity,
 * which is why the list, adapter, dialog, database helper and empty-list message are public. A
 * banner ad is loaded only when UserPreference allows ads.
 */
package com.lanlevio.audio.converter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.db.DatabaseHelper;
import com.lanlevio.audio.converter.myadapter.MyAdapter;
import com.lanlevio.audio.converter.view.FileInfoModel;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.MyVideoItemClickListener;
import unnamed.MyVideoLoadTask;

public class MyVideoActivity extends AppCompatActivity { List<File> files;
public RecyclerView recyclerView; public DatabaseHelper databaseHelper; public List<FileInfoModel> fileModels;
public MyAdapter adapter;
public ProgressDialog progressDialog;
LinearLayoutManager layoutManager; private AdView adView;

 public TextView noFileMessage; public static boolean isProcessing;


@Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.activity_myvideo); databaseHelper = new DatabaseHelper(this);

getSupportActionBar().setDisplayHomeAsUpEnabled(true); getSupportActionBar().setTitle("My Audio");
progressDialog = new ProgressDialog(MyVideoActivity.this); progressDialog.setMessage("Please wait...");

files = new ArrayList<>(); fileModels = new ArrayList<>();
// The adapter holds this same fileModels list, not a copy. Whatever the load task puts into the
// list is what the adapter shows once it is notified.
recyclerView = findViewById(R.id.rv_video); noFileMessage = findViewById(R.id.no_file_msg1); layoutManager = new LinearLayoutManager(getApplicationContext()); recyclerView.setLayoutManager(layoutManager); adapter = new MyAdapter(MyVideoActivity.this, fileModels); recyclerView.setAdapter(adapter);

adapter.setClickListener(new MyVideoItemClickListener(this));

files.clear(); fileModels.clear();
Thread thread = new Thread(new MyVideoLoadTask(this));
// The dialog is shown before the thread starts, so it is already on screen even if loading
// finishes at once.
progressDialog.show(); thread.start();

    if (new UserPreference(this).isAdShow()) {
        adView = findViewById(R.id.adView);
        AppUtils.showBannerAd(adView, this);
    }
}


@Override public boolean onOptionsItemSelected(MenuItem item) { if (item.getItemId() == android.R.id.home) { finish(); } return super.onOptionsItemSelected(item); }

/**
 * The dialog is dismissed here because the activity can be destroyed while the load thread is
 * still running with the dialog showing.
 */
@Override public void onDestroy() { progressDialog.dismiss(); if (adView != null) { adView.destroy(); } super.onDestroy(); }

}
