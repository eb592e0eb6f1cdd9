/*
 * Shows details of the media file named by the "path" extra: path, size and name at once, then
 * probe results once a background task finishes. onCreate wires the views and starts ProbeTask,
 * whose doInBackground runs FFprobe and stores the result in mediaInfo, and whose onPostExecute,
 * on the UI thread, reads that field to fill the duration, codec, sample rate and bit rate views.
 * The same step sets the duration, sampleRate, channelLayout and bitRate fields that the static
 * getters expose, so those getters return null until the probe has finished.
 */
package com.lanlevio.audio.converter.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.R;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;

import java.io.File;

import unnamed.VideoConvertClickListener;
import unnamed.VideoPlayClickListener;

public class VideoDetailActivity extends AppCompatActivity {

    private String path;
    private MediaInformation mediaInfo;
    private ProgressBar progressBar;

    private String duration;

    private String sampleRate;
    private String bitRate;
    private String channelLayout;

    private TextView pathView;
    private TextView durationView;
    private TextView sizeView;
    private TextView titleView;
    private TextView codecView;
    private TextView bitRateView;
    private TextView sampleRateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_detail_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Audio Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra leaves path null, and new File(path) below then throws
        // NullPointerException.
        path = getIntent().getStringExtra("path");

        progressBar = findViewById(R.id.progressbar);
        findViewById(R.id.view_playaudio).setOnClickListener(new VideoPlayClickListener(this));
        pathView = findViewById(R.id.v_path);
        durationView = findViewById(R.id.v_duration);
        sizeView = findViewById(R.id.v_size);
        titleView = findViewById(R.id.VideoTitleNew);
        codecView = findViewById(R.id.v_acodec);
        bitRateView = findViewById(R.id.v_abitrate);
        sampleRateView = findViewById(R.id.v_afrequncy);

        pathView.setText(path);
        sizeView.setText(CommonUtils.getFileSize(path));
        titleView.setText(new File(path).getName());

        // Started after every view is looked up, because onPostExecute writes into those views.
        new ProbeTask().execute();

        findViewById(R.id.myFAB).setOnClickListener(new VideoConvertClickListener(this));
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar's up arrow enabled above by closing the screen; the call still falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public static String getPath(VideoDetailActivity activity){
        return activity.path;
    }

    /**
     * Inner class rather than static, so it can read path and write mediaInfo and the parsed
     * fields of the enclosing activity.
     */
    final class ProbeTask extends AsyncTask {
        protected final void onPreExecute() {
        }

        /**
         * The returned object is always null; the real result is the mediaInfo field set as a side
         * effect.
         */
        protected final Object doInBackground(Object[] objArr) {
            return probeMediaInfo();
        }

        protected final void onPostExecute(Object obj) {
            progressBar.setVisibility(View.GONE);
            // mediaInfo stays null when FFprobe returns null or throws, so this branch shows a
            // toast and closes the screen.
            if (mediaInfo != null) {
                try {
                    findViewById(R.id.l_detailparam).setVisibility(View.VISIBLE);
                    if (mediaInfo != null) {
                        if (mediaInfo.getMediaProperties().has("duration")) {

                            // The convert button and audio section are made visible only when the
                            // probe reports a duration.
                            findViewById(R.id.myFAB).setVisibility(View.VISIBLE);
                            findViewById(R.id.l_audioparam).setVisibility(View.VISIBLE);
                            duration = mediaInfo.getMediaProperties().getString("duration");
                            // Duration text such as "12.5" becomes 12500.0 here, and the cast to
                            // long truncates any fraction before formatting.
                            double d = Double.parseDouble(duration) * 1000d;
                            durationView.setText(CommonUtils.getFormatDuration((long) d));
                            if (mediaInfo.getStreams() != null &&
                                    mediaInfo.getStreams().size() > 0) {

                                // Only the first stream is read, whatever its type.
                                String audioCodec = mediaInfo.getStreams().get(0).getCodec();
                                codecView.setText(audioCodec);
                                sampleRate = mediaInfo.getStreams().get(0).getSampleRate();
                                sampleRateView.setText(sampleRate + " " + "Hz");
                                channelLayout = mediaInfo.getStreams().get(0).getChannelLayout();

                                // Stored as a channel count: "stereo" becomes "2", and any other
                                // layout, including null, becomes "1".
                                if(channelLayout != null && channelLayout.equals("stereo")){
                                    channelLayout = "2";

                                }else{
                                    channelLayout = "1";
                                }

                            }
                            if (mediaInfo.getMediaProperties().has("bit_rate")) {
                                bitRate = mediaInfo.getMediaProperties().getString("bit_rate");

                                // Integer division truncates, so "128000" shows 128 kb/s and
                                // "127999" shows 127; non-integer text throws and lands in the
                                // catch below.
                                int kbps = Integer.parseInt(bitRate)/1000;
                                bitRateView.setText(kbps + " " + "kb/s");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Invalid file!", Toast.LENGTH_LONG).show();
                        }

                    }

                } catch (Exception e) {
                    // Any failure while filling views is only printed; views already set stay set,
                    // later ones stay unfilled, and the screen stays open.
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(getApplicationContext(), "File data not found!", Toast.LENGTH_LONG).show();
                finish();
            }

        }

        private String probeMediaInfo() {
            try {
                // Runs on the background thread; a null result makes the next line throw, and the
                // catch leaves mediaInfo null for onPostExecute to detect.
                mediaInfo = FFprobe.getMediaInformation(VideoDetailActivity.getPath(VideoDetailActivity.this));
                Log.i("mobile-ffmpeg", mediaInfo.getAllProperties().toString());
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
    /**
     * These getters return null until onPostExecute has set the field, and stay null when the
     * probe lacks that value.
     */
    public static String getSampleRate(VideoDetailActivity activity){
        return activity.sampleRate;
    }

    public static String getChannelLayout(VideoDetailActivity activity){
        return activity.channelLayout;
    }

    public static String getBitRate(VideoDetailActivity activity){
        return activity.bitRate;
    }

    public static String getDuration(VideoDetailActivity activity){
        return activity.duration;
    }


}
