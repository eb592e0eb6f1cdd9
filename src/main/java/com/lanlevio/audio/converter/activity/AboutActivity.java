/*
 * Shows the about screen: wires the share and rate rows to their click listeners, reads this app's
 * version name and version code from the package manager into two text views, and closes when the
 * toolbar up arrow is pressed.
 */
package com.lanlevio.audio.converter.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlevio.audio.converter.R;

import unnamed.AboutRateClickListener;
import unnamed.ShareAppClickListener;

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.ll_share_app).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.ll_rateus).setOnClickListener(new AboutRateClickListener(this));

        // Fallbacks shown if the lookup below fails: an empty name and a code of -1.
        String versionName = "";
        int versionCode = -1;

        try {
            // Queries this app's own package with flags 0, so only the basic package fields are
            // filled.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ((TextView) findViewById(R.id.textview_version_info)).setText(String.format("Version Name %s", versionName));
        ((TextView) findViewById(R.id.textview_version_code)).setText(String.format("Version Code %s", versionCode));
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home id comes from the up arrow enabled in onCreate; finishing returns to the
        // previous screen, and the item is still passed to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
