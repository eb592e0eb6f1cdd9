/*
 * Shows a list of audio files handed in by the launching intent, as a one-column list or a
 * two-column grid chosen by a saved layout preference. onCreate reads the preference first, builds
 * the adapter for that layout, then fills it from the intent's "list" extra and titles the action
 * bar from its "title" extra, so the intent must carry both. The up arrow in the action bar closes
 * the screen.
 */
package com.lanlevio.audio.converter.audiopicker.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.adapter.VideoPickAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class AudioPickActivity extends BaseActivity {
    private VideoPickAdapter adapter;
    private AdView adView;
    private RecyclerView recyclerView;
    private SharedPreferences preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vw_activity_video_pick);
        this.recyclerView = findViewById(R.id.rv_video_pick);
        this.preferences = getSharedPreferences("p_stting", MODE_PRIVATE);
        this.recyclerView.setAdapter(this.adapter);
        // A missing "type" key reads as VIEW_TYPE_LIST. Only a value equal to VIEW_TYPE_LIST gives
        // the list layout; any other value gives the grid.
        if (FolderActivity.VIEW_TYPE_LIST == this.preferences.getInt("type", FolderActivity.VIEW_TYPE_LIST)) {
            this.adapter = new VideoPickAdapter(this, FolderActivity.VIEW_TYPE_LIST, 1);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            this.adapter = new VideoPickAdapter(this, FolderActivity.VIEW_TYPE_GRID, 1);
            this.recyclerView.setAdapter(this.adapter);
            // Grid mode puts two cells in each row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            this.recyclerView.setLayoutManager(gridLayoutManager);
        }
        // The extras are read only after an adapter has been built, because refresh needs an
        // adapter to fill.
        Bundle bundle = getIntent().getExtras();
        ArrayList<AudioFile> audioList = bundle.getParcelableArrayList("list");
        // refresh clears the adapter's list, adds every entry of audioList and then notifies the
        // view.
        this.adapter.refresh(audioList);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(bundle.getString("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing closes this screen, and
        // the event still goes on to the superclass handler.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
