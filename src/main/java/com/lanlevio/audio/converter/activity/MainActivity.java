/*
 * Builds the home screen and routes the user into the app. If it was launched with the
 * "isStartProcessing" extra, it first passes the conversion request on to ProcessingActivity. It
 * then sets up the toolbar, the four tile handlers and the crown, and asks for storage read and
 * write permissions through Dexter. Permission results go to listener classes, which call back
 * into the static helpers here to retry, explain or open app settings. Each onResume starts a
 * fresh Play Billing connection. refreshAds shows or hides the banner and crown based on
 * UserPreference.
 */
package com.lanlevio.audio.converter.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.lanlevio.audio.converter.AppRater;
import com.lanlevio.audio.converter.AppUtils;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;
import com.android.billingclient.api.BillingClient;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.karumi.dexter.Dexter;
import com.loopeer.shadow.ShadowView;

import java.io.File;

import unnamed.ScaleViewsRunnable;
import unnamed.SettingsDialogListener;
import unnamed.ResetBackPressedRunnable;
import unnamed.PurchaseUpdateListener;
import unnamed.BillingSetupListener;
import unnamed.MainConvertClickListener;
import unnamed.MainProcessingClickListener;
import unnamed.MainAboutClickListener;
import unnamed.MainVideoClickListener;
import unnamed.MainPremiumClickListener;
import unnamed.PermissionErrorListener;
import unnamed.PermissionsCheckedListener;
import unnamed.ExitDialogClickListener;

/**
 * backPressedOnce is public so that the runnable posted from onBackPressed can reach it. adView
 * and crownImage are private and are only changed from outside through refreshAds.
 */
public class MainActivity extends AppCompatActivity { public ShadowView convertShadowView, myVideoShadowView, processingShadowView, aboutShadowView; Toolbar toolbar; private AdView adView; public boolean backPressedOnce = false; private ImageView crownImage;
@Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
 setContentView(R.layout.activity_main);

 // The four extras are copied unchanged, and duration falls back to -1 when it is absent. No
 // intent flags are set, so ProcessingActivity opens above this activity, which still finishes its
 // own setup below.
 if (getIntent().getBooleanExtra("isStartProcessing", false)) { Intent mainIntent = new Intent(getApplicationContext(), ProcessingActivity.class); mainIntent.putExtra("isStartProcessing", getIntent().getBooleanExtra("isStartProcessing", false)); mainIntent.putExtra("cmd", getIntent().getStringExtra("cmd")); mainIntent.putExtra("outputPath", getIntent().getStringExtra("outputPath")); mainIntent.putExtra("duration", getIntent().getDoubleExtra("duration", -1)); startActivity(mainIntent); }

 AppRater.app_launched(this);

 // The title is shown in a custom TextView inside the toolbar, so the built-in title is turned
 // off. The try block covers the case where getSupportActionBar returns null.
 toolbar = findViewById(R.id.toolbar); TextView mTitle = toolbar.findViewById(R.id.toolbar_title); setSupportActionBar(toolbar); mTitle.setText(toolbar.getTitle()); try { getSupportActionBar().setDisplayShowTitleEnabled(false); } catch (Exception l) { l.getMessage(); }
init(); requestStoragePermissions();
 }
 /**
  * The animation always grows the view from 60% to full size over 500 ms. It pivots on the view's
  * left edge and bottom edge, and setFillAfter keeps the final scale once it ends.
  */
 public void scaleView(View v, float startScale, float endScale) { Animation anim = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f); anim.setFillAfter(true); anim.setDuration(500); v.startAnimation(anim); }

 public void init() { convertShadowView = findViewById(R.id.shadow_viewconvert); processingShadowView = findViewById(R.id.shadow_viewprocessing); aboutShadowView = findViewById(R.id.shadow_viewabout); myVideoShadowView = findViewById(R.id.shadow_viewmyvideo); crownImage = findViewById(R.id.ivCrown);
// A Handler made with no arguments uses the main looper here. The scale runnable therefore runs
// after onCreate returns and the views are attached.
Handler handler = new Handler(); handler.post(new ScaleViewsRunnable(this));

convertShadowView.setOnClickListener(new MainConvertClickListener(this));
 processingShadowView.setOnClickListener(new MainProcessingClickListener(this));
 aboutShadowView.setOnClickListener(new MainAboutClickListener(this));
 myVideoShadowView.setOnClickListener(new MainVideoClickListener(this));
 crownImage.setOnClickListener(new MainPremiumClickListener(this));
}
/**
 * onSameThread makes Dexter deliver the listener and error callbacks on the thread that called
 * check, which is the UI thread here.
 */
private void requestStoragePermissions() { Dexter.withActivity(MainActivity.this) .withPermissions( Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener( new PermissionsCheckedListener(this)).withErrorListener(new PermissionErrorListener(this)).onSameThread().check(); }
/**
 * Returns false at the first permission that is not granted. It returns true when every permission
 * is granted, when the list is empty, or when the context or the array is null.
 */
public static boolean hasPermissions(Context context, String... permissions) { if (context != null && permissions != null) { for (String permission : permissions) { if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) { return false; } } } return true; }
public static void retryPermissionRequest(MainActivity mainActivity) { mainActivity.requestStoragePermissions(); }
/**
 * The dialog cannot be cancelled, so the user has to pick a button. One button opens app settings
 * and the other goes to the exit listener.
 */
public static void showPermissionDialog(MainActivity mainActivity) { AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity); builder.setTitle(Html.fromHtml("<font color='#000000'>Need Permissions</font>"));
builder.setCancelable(false); builder.setMessage(Html.fromHtml( "<font color='#000000'>This app needs permission to use this feature. You can grant them in app settings.</font>")); builder.setPositiveButton("GOTO SETTINGS", new SettingsDialogListener(mainActivity)).setNegativeButton("Cancel", new ExitDialogClickListener(mainActivity)); builder.show(); }
// Request code 199 brings the user back here to ask for the permissions again
public static void openAppSettings(MainActivity mainActivity) { Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); Uri uri = Uri.fromParts("package", mainActivity.getPackageName(), null); intent.setData(uri); mainActivity.startActivityForResult(intent, 199); }
@Override public void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data);
// Any result code counts, because the user may have granted or refused permissions in settings.
// Asking again picks up whatever state they left.
if (requestCode == 199) { requestStoragePermissions(); }
}
/**
 * mkdir creates only the last path part, directly under the external storage root. The outcome is
 * only logged and is not returned to the caller.
 */
public void createAppFolder(String folder_name) { String file_path; file_path = Environment.getExternalStorageDirectory() + "/" + folder_name; File dir = new File(file_path); if (!dir.exists()) { if (!dir.mkdir()) { Log.e("Create Folder", file_path + " can't be created."); } else { Log.i("Create Folder", file_path + " can be created."); } } else { Log.i("Create Folder", folder_name + " already exits."); } }
/**
 * The first press only sets the flag and shows a toast. A second press while the flag is still
 * true passes to the default back handling.
 */
@Override public void onBackPressed() { if (backPressedOnce) { super.onBackPressed(); return; } this.backPressedOnce = true; Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
// After 2000 ms a runnable holding this activity is posted.
new Handler().postDelayed(new ResetBackPressedRunnable(this), 2000); }
@Override public void onResume() { super.onResume();
// A new client is built on every resume. The setup listener receives both this activity and the
// client, so it can query the client after the connection finishes.
BillingClient billingClient = BillingClient.newBuilder(this).setListener(new PurchaseUpdateListener(this)).enablePendingPurchases().build();
billingClient.startConnection(new BillingSetupListener(this, billingClient)); }
/**
 * The banner is destroyed before super.onDestroy so that it releases its resources while the
 * activity still exists.
 */
@Override public void onDestroy() { if (adView != null) { adView.destroy(); } super.onDestroy(); }
/**
 * The crown is shown only while ads are on. When this runs again the previous banner is destroyed,
 * and removeAllViews keeps at most one banner in the container.
 */
public static void refreshAds(MainActivity mainActivity) { UserPreference userPreference = new UserPreference(mainActivity); if (userPreference.isAdShow()) { mainActivity.crownImage.setVisibility(View.VISIBLE); AppUtils.showFullScreenAd(mainActivity.getApplicationContext()); if (mainActivity.adView != null) { mainActivity.adView.destroy(); } mainActivity.adView = new AdView(mainActivity, mainActivity.getString(R.string.fbbanner_screen_id), AdSize.BANNER_HEIGHT_50); LinearLayout adContainer = mainActivity.findViewById(R.id.applovin_banner); adContainer.removeAllViews(); adContainer.addView(mainActivity.adView); mainActivity.adView.loadAd(); } else { mainActivity.crownImage.setVisibility(View.GONE); } }
}
