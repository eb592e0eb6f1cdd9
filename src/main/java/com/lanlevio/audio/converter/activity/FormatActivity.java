/*
 * Lists the available output formats in a RecyclerView. CompleteList builds one ModelClass per
 * format from six parallel arrays, one per property, and fills modelList with them. The inner
 * adapter binds each model to a row and attaches a click listener that receives the adapter, the
 * row holder and the model. Intent extras describing the source audio are kept in private fields
 * and exposed through static getters. The public static modelClass is shared with ConvertActivity,
 * which reads the source path and codec titles from it.
 */
package com.lanlevio.audio.converter.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.view.ModelClass;

import java.util.ArrayList;

import unnamed.FormatItemClickListener;

public class FormatActivity extends AppCompatActivity {

    /**
     * Shared across activities through the class; ConvertActivity reads the source path and codec
     * titles from it, so it must be set before that screen opens.
     */
    public static ModelClass modelClass;
    private FormatAdapter adapter;
    private String path;
    private String frequency;
    private String bitrate;
    private String channel;
    private double duration;

    /**
     * Filled once by CompleteList and handed to the adapter as the same list object.
     */
    ArrayList<ModelClass> modelList = new ArrayList<>();
    private RecyclerView recyclerView;

    /**
     * Six parallel arrays: index i of each describes one format. The loop in CompleteList indexes
     * all of them by titles.length, so every array needs at least as many entries as titles.
     */
    private Drawable[] icons;
    private String[] titles;
    private String[] codecTitles;
    private String[] codecs;
    private String[] extensions;
    private String[] descriptions;


    public static String getPath(FormatActivity formatActivity) {
        return formatActivity.path;
    }

    public static String getFrequency(FormatActivity formatActivity) {
        return formatActivity.frequency;
    }

    public static String getBitrate(FormatActivity formatActivity) {
        return formatActivity.bitrate;
    }

    public static double getDuration(FormatActivity formatActivity) {
        return formatActivity.duration;
    }

    public static String getChannel(FormatActivity formatActivity) {
        return formatActivity.channel;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.format_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Choose Format");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // A missing extra leaves its field null; duration defaults to 0.0.
        path = getIntent().getStringExtra("path");
        bitrate = getIntent().getStringExtra("stAbitrate");
        frequency = getIntent().getStringExtra("stAfrequncy");
        channel = getIntent().getStringExtra("channel");

        duration = getIntent().getDoubleExtra("duration", 0.0);

        recyclerView = findViewById(R.id.video_recycler_view);

        // The list is filled before the adapter is built, so the first layout shows every row
        // without a change notification.
        CompleteList();

        adapter = new FormatAdapter(this, modelList);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * Builds one row model per format. modelList is not cleared, so a second call would append
     * eleven duplicate rows.
     */
    public void CompleteList() {
        icons = new Drawable[]{
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3),
                getResources().getDrawable(R.drawable.ic_3)
        };

        titles = new String[]{
                "AAC",
                "MP3",
                "FLAC",
                "AMR",
                "OPUS",
                "AC3",
                "MP2 - PRO",
                "OGG - PRO",
                "WMA-V2",
                "WAV - PRO",
                "M4A - PRO"
        };

        descriptions = new String[]{
                "Advanced Audio Coding (AAC) is for lossy digital audio compression",
                "The MP3 lossy audio data compression",
                "FLAC is an audio coding format for lossless compression of digital audio",
                "AMR is also a file format for storing spoken audio using the AMR codec",
                "Opus is lossy audio compression and it is suitable for music and speech",
                "AC3 audio files used on DVDs format",
                "MP2 is found in music and sound files with MPEG Audio Stream",
                "OGG file refers to ogg-vorbis, a lossy audio codec",
                "WMA Short for Windows Media Audio",
                "WAV is standard PC uncompressed audio file format",
                "M4A file with ALAC codec has the best original sound quality"
        };

        extensions = new String[]{
                ".aac",
                ".mp3",
                ".flac",
                ".amr",
                ".opus",
                ".ac3",
                ".mp2",
                ".ogg",
                ".wma",
                ".wav",
                ".m4a"
        };

       // Display names of each format's codecs; comma-separated entries must line up one-to-one
       // with the encoder names in codecs.
       codecTitles = new String[]{
                "AAC",
                "MP3",
                "FLAC",
                "AMR-nb,AMR-wb",
                "OPUS",
                "AC3",
                "MP2",
                "OGG",
                "WMA-V2",
                "WAV",
                "M4A"
        };

        codecs = new String[]{
                "aac",
                "libmp3lame",
                "flac",
                "libopencore_amrnb,libvo_amrwbenc",
                "libopus",
                "ac3",
                "mp2",
                "libvorbis",
                "wmav2",
                "pcm_s16le",
                "aac"
        };


        for (int i = 0; i < titles.length; i++) {
            ModelClass modelClass = new ModelClass(icons[i], titles[i], descriptions[i]);
            modelClass.setFormat(extensions[i]);

            ArrayList aCodecTitlesList = modelClass.getaCodecTtitle();
            ArrayList aCodecList = modelClass.getaCodecs();

            // Formats with several codecs list them comma-separated, in matching order
            if (codecTitles[i].contains(",")){
                // For AMR this yields the pairs AMR-nb with libopencore_amrnb and AMR-wb with
                // libvo_amrwbenc. The loop is bounded by the title count, so codecs needs at least
                // as many parts.
                String[] aUniqueCodecTitles = codecTitles[i].split(",");
                String[] aUniqueCodecs = codecs[i].split(",");

                for (int j = 0; j < aUniqueCodecTitles.length; j++) {
                    aCodecTitlesList.add(aUniqueCodecTitles[j]);
                    aCodecList.add(aUniqueCodecs[j]);
                }

            } else {
                aCodecTitlesList.add(codecTitles[i]);
                aCodecList.add(codecs[i]);
            }

            modelList.add(modelClass);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * As an inner class it holds the enclosing activity, exposed as the activity field for code
     * that is given only the adapter.
     */
    public class FormatAdapter extends RecyclerView.Adapter<FormatAdapter.ViewHolder>{

        public final FormatActivity activity = FormatActivity.this;
        Context context;
        ArrayList<ModelClass> models;


        public FormatAdapter(Context context, ArrayList<ModelClass> models) {
            this.context = context;
            this.models = models;

        }

        @Override
        public FormatAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with attachToRoot false, because the RecyclerView adds the row view itself.
            View v = LayoutInflater.from(context).inflate(R.layout.custom_spinner_layout,viewGroup,false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull FormatAdapter.ViewHolder viewHolder, final int i) {

            final ModelClass modelClass = models.get(i);
            // Both branches set visibility because holders are recycled: a badge left visible for
            // "WAV - PRO" would otherwise stay on a reused row such as "AAC".
            if ((modelClass.getTitle()).contains("- PRO")) {
                viewHolder.proView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.proView.setVisibility(View.GONE);
            }
            viewHolder.titleView.setText(modelClass.getTitle());
            viewHolder.contentView.setText(modelClass.getContent());
            viewHolder.imageView.setImageDrawable(modelClass.getImg());
            // A new listener per bind carries this adapter, the holder and that row's model.
            viewHolder.itemView.setOnClickListener(new FormatItemClickListener(this, viewHolder, modelClass));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        /**
         * Caches the four child views so that binding avoids repeated lookups.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder  {

            private ImageView imageView;
            private TextView contentView;
            private TextView titleView;
            private TextView proView;

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.spinner_img);
                contentView = view.findViewById(R.id.spinner_content);
                titleView = view.findViewById(R.id.spinner_title);
                proView = view.findViewById(R.id.tvPro);
            }

        }
    }
}
