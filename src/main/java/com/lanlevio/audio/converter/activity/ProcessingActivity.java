/*
 * Shows the live progress of audio conversion outputs. When launched with "isStartProcessing", it
 * records the output path in the database and loads the file list. It then starts ServiceMain with
 * the command, path, duration and the new row ID. While resumed, ProgressReceiver turns progress
 * broadcasts into onProgressChanged calls. These update the matching FileInfoModel and redraw it
 * through showFileInfo, and an unknown path triggers a reload. When a file completes, the in-app
 * review flow is launched if the review request has already returned its info. Errors open a
 * dialog that passes the path and notification ID to DeleteFileDialogListener.
 */
package com.lanlevio.audio.converter.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.db.DatabaseHelper;
import com.lanlevio.audio.converter.service.ServiceMain;
import com.lanlevio.audio.converter.view.FileInfoModel;
import com.lanlevio.audio.converter.view.RadiusImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ReviewCompleteListener;
import unnamed.ReviewLogListener;
import unnamed.ShareClickListener;
import unnamed.PlayClickListener;
import unnamed.StopProcessClickListener;
import unnamed.CloseClickListener;
import unnamed.ProcessingLoadTask;
import unnamed.DialogDismissListener;
import unnamed.DeleteFileDialogListener;
import unnamed.ReviewFailureLogger;

public class ProcessingActivity extends AppCompatActivity { public List<File> files;
RadiusImageView thumbnailView;
public List<FileInfoModel> fileModels;
TextView titleView;
TextView sizeView;
public View beforeConvertView, afterConvertView;
ProgressBar progressBar;
TextView durationView; public FileInfoModel currentFile;
/**
 * isProcessing is static, so it is shared by every instance. While it is true, ProgressReceiver
 * drops every broadcast.
 */
public ProgressDialog progressDialog; public TextView noFileMessage; public DatabaseHelper databaseHelper; public static boolean isProcessing;
View shareView, openWithView; TextView progressTextView;
private ProgressReceiver progressReceiver; private AdView adView;

 private ReviewManager reviewManager;

 private ReviewInfo reviewInfo;

 // Stores the review info once the review flow request completes
 public static ReviewInfo setReviewInfo(ProcessingActivity activity, ReviewInfo info) { activity.reviewInfo = info; return info; }

/**
 * The screen stays on while this window is shown, so a long conversion can be watched without the
 * device sleeping.
 */
@Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); setContentView(R.layout.activity_processing); if (new UserPreference(this).isAdShow()) {
adView = findViewById(R.id.adView); AppUtils.showBannerAd(adView, this);
}

reviewManager = ReviewManagerFactory.create(this);
 // The review request starts at creation so that the info is ready by the time a file completes.
 // If it has not arrived by then, the review is skipped.
 Task<ReviewInfo> request = reviewManager.requestReviewFlow();
 request.addOnCompleteListener(new ReviewCompleteListener(this));
 databaseHelper = new DatabaseHelper(this); getSupportActionBar().setDisplayHomeAsUpEnabled(true); getSupportActionBar().setTitle("Processing Audio");
progressDialog = new ProgressDialog(ProcessingActivity.this); progressDialog.setMessage("Please wait...");
progressReceiver = new ProgressReceiver(); files = new ArrayList<>(); fileModels = new ArrayList<>();
thumbnailView = findViewById(R.id.VideoThumbnailNew); titleView = findViewById(R.id.VideoTitleNew); sizeView = findViewById(R.id.VideoSizeNew); durationView = findViewById(R.id.VideoResolutionNew); progressTextView = findViewById(R.id.VideoProgress); progressBar = findViewById(R.id.pb);
beforeConvertView = findViewById(R.id.ll_beforeconvert); afterConvertView = findViewById(R.id.ll_afterconvert); shareView = findViewById(R.id.tv_share); openWithView = findViewById(R.id.tv_openwith);
noFileMessage = findViewById(R.id.no_file_msg1);
shareView.setOnClickListener(new ShareClickListener(this));
openWithView.setOnClickListener(new PlayClickListener(this));
findViewById(R.id.stop_button).setOnClickListener(new StopProcessClickListener(this));
findViewById(R.id.run_button).setOnClickListener(new CloseClickListener(this));
 // The row is inserted before loadFiles and before the service starts. Its ID travels to the
 // service under the key "rawId". The service intent clears any existing task and is kept out of
 // recents.
 if (getIntent().getBooleanExtra("isStartProcessing", false)) { long rowId = databaseHelper.insertPath(getIntent().getStringExtra("outputPath")); loadFiles(); Intent mainIntent = new Intent(getApplicationContext(), ServiceMain.class); mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK); mainIntent.putExtra("isStartProcessing", getIntent().getBooleanExtra("isStartProcessing", false)); mainIntent.putExtra("cmd", getIntent().getStringExtra("cmd")); mainIntent.putExtra("outputPath", getIntent().getStringExtra("outputPath")); mainIntent.putExtra("duration", getIntent().getDoubleExtra("duration", -1)); mainIntent.putExtra("rawId", rowId); startService(mainIntent); } else { loadFiles(); } }


/**
 * This hides the shadow_viewabout container. onProgressChanged shows it again after the call
 * whenever the list is not empty.
 */
private void showFileInfo(FileInfoModel fileInfo) { Log.v("path..", fileInfo.getFilePath()); findViewById(R.id.shadow_viewabout).setVisibility(View.GONE); titleView.setText(fileInfo.getFileName()); sizeView.setText(fileInfo.getFileSize());
 // The percentage is computed from the milliseconds, so a max below one second still divides. For
 // example, progress 45000 and max 90000 give 4500000 / 90000 = 50%.
 if (!fileInfo.isComplete()) { progressBar.setVisibility(View.VISIBLE); progressBar.setMax(fileInfo.getMax()); progressBar.setProgress(fileInfo.getProgress()); if (fileInfo.getProgress() != 0 && fileInfo.getMax() != 0) { durationView.setText(CommonUtils.getFormatDuration(fileInfo.getProgress())); Log.v("MyReceiver", fileInfo.getProgress() + " find " + fileInfo.getMax()); int progressInPercentage = (int) ((fileInfo.getProgress() * 100L) / fileInfo.getMax()); progressTextView.setText(progressInPercentage + "%"); }
// Once complete, the progress views give way to the after-convert views that hold share and
// open-with. The percentage text is cleared.
beforeConvertView.setVisibility(View.VISIBLE); afterConvertView.setVisibility(View.GONE); } else { progressBar.setVisibility(View.GONE); beforeConvertView.setVisibility(View.GONE); afterConvertView.setVisibility(View.VISIBLE); progressTextView.setText("");
if (reviewInfo != null) {
Task<Void> flow = reviewManager.launchReviewFlow(ProcessingActivity.this, reviewInfo);
 flow.addOnCompleteListener(new ReviewLogListener(this)).addOnFailureListener(new ReviewFailureLogger(this));
 }
}
}
/**
 * Each call clears both lists, starts a new ProcessingLoadTask thread that fills them, and shows
 * the wait dialog.
 */
private void loadFiles() { files.clear(); fileModels.clear();
Thread thread = new Thread(new ProcessingLoadTask(this));

progressDialog.show(); thread.start(); } 
@Override public boolean onOptionsItemSelected(MenuItem item) { if (item.getItemId() == android.R.id.home) { finish(); } return super.onOptionsItemSelected(item); }

@Override public void onDestroy() { if (adView != null) { adView.destroy(); } super.onDestroy(); }


/**
 * The receiver is only registered while resumed, so broadcasts sent while paused are missed.
 * RECEIVER_NOT_EXPORTED limits it to broadcasts from this app. This must stay paired with onPause,
 * because unregisterReceiver throws if the receiver is not registered.
 */
@Override public void onResume() { super.onResume(); ContextCompat.registerReceiver(this, progressReceiver, new IntentFilter("com.videocompress.progress.data"), ContextCompat.RECEIVER_NOT_EXPORTED); }



@Override public void onPause() { unregisterReceiver(progressReceiver); super.onPause(); }


/**
 * An error goes straight to the dialog. Otherwise each item whose path equals filePath is updated
 * and redrawn, and isNewFileStarted is set to true. If nothing matched, for example because the
 * first broadcast came before loading finished, the list is reloaded.
 */
public void onProgressChanged(int progress, int max, boolean isComplete, String filePath, boolean isError, String msg, int notificationId, String pId) { if (isError) { showErrorDialog(msg, filePath, notificationId); return; }

// A complete file cancels its notification and keeps its old max and progress. Otherwise max and
// progress come from the broadcast; for example, 30000 of 60000 shows 50% in showFileInfo.
boolean isNewFileStarted = false; int i; for (i = 0; i < fileModels.size(); i++) { if (fileModels.get(i).getFilePath().equals(filePath)) { fileModels.get(i).setFileSize(CommonUtils.getFileSize(filePath)); fileModels.get(i).setDuration(CommonUtils.getVideoDurationFileInfo(getApplicationContext(), filePath)); if (isError) { showErrorDialog(msg, filePath, notificationId); return; } else if (isComplete) { fileModels.get(i).setComplete(true); NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext()); notificationManagerCompat.cancel(notificationId); fileModels.get(i).setPid(pId); currentFile = fileModels.get(i); showFileInfo(currentFile);
} else { fileModels.get(i).setMax(max); fileModels.get(i).setProgress(progress); fileModels.get(i).setComplete(false); fileModels.get(i).setPid(pId); currentFile = fileModels.get(i); showFileInfo(currentFile); } isNewFileStarted = true; } } if (fileModels.size() == 0) { noFileMessage.setText("No Preview Available"); noFileMessage.setVisibility(View.VISIBLE); } else { noFileMessage.setVisibility(View.INVISIBLE); findViewById(R.id.shadow_viewabout).setVisibility(View.VISIBLE); } if (!isNewFileStarted) { loadFiles(); } }


/**
 * The Try Again button passes the failed path and its notification ID to DeleteFileDialogListener.
 */
private void showErrorDialog(String msg, String filePath, int nId) { new MaterialDialog.Builder(this).title("Error").content(msg).positiveText("Try Again!") .onPositive(new DeleteFileDialogListener(this, filePath, nId)).onNegative(new DialogDismissListener(this)).show(); }

/**
 * ProgressReceiver is an inner class, so it calls onProgressChanged on the enclosing activity.
 */
final class ProgressReceiver extends BroadcastReceiver {
/**
 * Missing progress and max extras default to 0, and a max of 0 skips the percentage text. The long
 * values are cast to int, which keeps only the low 32 bits, so values above Integer.MAX_VALUE
 * would wrap.
 */
@Override public final void onReceive(Context context, Intent intent) { String outputPath = intent.getStringExtra("outputPath"); long progress = intent.getLongExtra("progress", 0); long max = intent.getLongExtra("max", 0); Log.v("MyReceiver", progress + " " + intent.getBooleanExtra("isError", false)); if (isProcessing) { return; } onProgressChanged((int) progress, (int) max, intent.getBooleanExtra("isComplete", false),
outputPath, intent.getBooleanExtra("isError", false), intent.getStringExtra("msg"), intent.getIntExtra("nid", 0),
intent.getStringExtra("pid")); } } }
