/*
 * Sets up the conversion options screen and, after the user confirms, hands an output path on.
 * onCreate reads the source path from the shared FormatActivity.modelClass and the source bitrate,
 * frequency, channel, format and duration from intent extras, and shows them. It then registers a
 * selection listener on the convert option view and selects its first option. The convertMode
 * field, 1 or 2, decides which entries the frequency and bitrate spinners get, so it must be set
 * before their init methods run. Public fields and static accessors let objects built with this
 * activity read and change its state.
 */
package com.lanlevio.audio.converter.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.UserPreference;
import com.lanlevio.audio.converter.view.ConvertOptionView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BitrateSpinnerListener;
import unnamed.ChannelSpinnerListener;
import unnamed.CodecSpinnerListener;
import unnamed.CompressClickListener;
import unnamed.CompressHideKeyboardClickListener;
import unnamed.ConvertOptionSelectionListener;
import unnamed.FileNameTextWatcher;
import unnamed.FinishClickListener;
import unnamed.FocusToggleClickListener;
import unnamed.FrequencySpinnerListener;
import unnamed.FullScreenAdClickListener;
import unnamed.PositionSpinnerListener;

public class ConvertActivity extends AppCompatActivity {

    /**
     * Banner ad view; stays null when the user preference turns ads off, which onDestroy checks.
     */
    private AdView adView;
    private Button cancelButton;
    private Button compressButton;
    /**
     * Source bitrate in kb/s as a digit string; this default is replaced in onCreate by the intent
     * extra, which is null when that extra is absent.
     */
    public String bitrate = "64";
    public String channel;
    public String codec;
    private View compressView;
    private EditText fileNameEdit;
    private String filePath;
    public String frequency;
    private TextView inputSizeView;
    /**
     * -1 marks an unknown duration in milliseconds, and updateOutputSize does nothing while it
     * holds; onCreate replaces it with the extra, or with 0.0 when that extra is missing.
     */
    private double duration = -1;
    private TextView outputFormatView;
    private TextView outputSizeView;
    public String quality;
    private Spinner bitrateSpinner;
    private Spinner codecSpinner;
    private Spinner qualitySpinner;
    private Spinner frequencySpinner;
    private Spinner channelSpinner;
    private ArrayAdapter<String> bitrateAdapter;
    private List<String> bitrateList;
    /**
     * Output file extension, appended to the file name in doCompress and shown as the output
     * format.
     */
    private String format = "";

    /**
     * 1 gives the full frequency and bitrate lists with the source value first, 2 gives short
     * lists; any other value leaves both spinners empty.
     */
    private int convertMode = 1;
    private View convertView;

    private ImageView editFileIcon;

    private ConvertOptionView convertOptionView;

    /**
     * Returns the value it stored, like an assignment expression; it does not rebuild any spinner,
     * so the init methods must run again to reflect the new mode.
     */
    public static int setConvertMode(ConvertActivity convertActivity, int i) {
        convertActivity.convertMode = i;
        return i;
    }

    public static EditText getFileNameEdit(ConvertActivity convertActivity) {
        return convertActivity.fileNameEdit;
    }

    public static String getFormat(ConvertActivity convertActivity) {
        return convertActivity.format;
    }

    public static View getCompressView(ConvertActivity convertActivity) {
        return convertActivity.compressView;
    }

    public static View getConvertView(ConvertActivity convertActivity) {
        return convertActivity.convertView;
    }

    public static ConvertOptionView getConvertOptionView(ConvertActivity convertActivity) {
        return convertActivity.convertOptionView;
    }

    public static TextView getOutputSizeView(ConvertActivity convertActivity) {
        return convertActivity.outputSizeView;
    }

    public static int getConvertMode(ConvertActivity convertActivity) {
        return convertActivity.convertMode;
    }

    public static String getFilePath(ConvertActivity convertActivity) {
        return convertActivity.filePath;
    }

    public static double getDuration(ConvertActivity convertActivity) {
        return convertActivity.duration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert);

        // The banner is created and loaded only when the preference allows ads.
        if(new UserPreference(this).isAdShow()) {
            this.adView = new AdView(this, getString(R.string.fbbanner_screen_id), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.applovin_banner)).addView(this.adView);
            this.adView.loadAd();
        }

        initViews();

        // FormatActivity.modelClass must already be assigned here, or this throws a
        // NullPointerException.
        filePath = FormatActivity.modelClass.getPath();
        // Extra keys must match the sender's spelling exactly, or the field becomes null.
        bitrate = getIntent().getStringExtra("stAbitrate");
        frequency = getIntent().getStringExtra("stAfrequncy");
        format = getIntent().getStringExtra("format");
        channel = getIntent().getStringExtra("cAudioChannel");
        duration = getIntent().getDoubleExtra("duration", 0.0);
        inputSizeView.setText(CommonUtils.getFileSize(filePath));
        outputFormatView.setText(format);
        // The timestamp suffix makes the default name unlikely to match an existing file, which
        // doCompress would reject.
        fileNameEdit.setText("convert_" + System.currentTimeMillis());
        fileNameEdit.addTextChangedListener(new FileNameTextWatcher(this));


        // The listener is registered before selectFirst so any callback that selection fires
        // reaches it.
        convertOptionView.setOnItemSelectionListner(new ConvertOptionSelectionListener(this));


        convertOptionView.selectFirst();
    }

    /**
     * Binds views and click handlers only; the spinners stay empty until their init methods run.
     * It must run before onCreate writes the extras into the text views.
     */
    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("User Specific");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        inputSizeView = findViewById(R.id.inputSize);
        outputSizeView = findViewById(R.id.outputSize);
        outputFormatView = findViewById(R.id.tvOutputFormat);
        compressView = findViewById(R.id.svCompress);
        convertView = findViewById(R.id.svConvert);
        fileNameEdit = findViewById(R.id.etFilename);
        editFileIcon = findViewById(R.id.ivEditFile);
        cancelButton = findViewById(R.id.cancle_button);
        compressButton = findViewById(R.id.compress_button);
        qualitySpinner = findViewById(R.id.spinner_audio_quality);
        bitrateSpinner = findViewById(R.id.spinner_audio_bitrate);
        codecSpinner = findViewById(R.id.spinner_audio_codec);
        frequencySpinner = findViewById(R.id.spinner_audio_freq);
        channelSpinner = findViewById(R.id.spinner_audio_channel);
        convertOptionView = findViewById(R.id.convertOptionView);

        compressButton.setOnClickListener(new CompressClickListener(this));
        cancelButton.setOnClickListener(new FinishClickListener(this));

        editFileIcon.setOnClickListener(new FocusToggleClickListener(this));

        findViewById(R.id.iv_convert).setOnClickListener(new CompressHideKeyboardClickListener(this));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Rebuilds the frequency adapter and listener on each call. In mode 1 with frequency "44100"
     * the list has nine entries, "Original : 44100 Hz" first; with no known frequency that entry
     * is dropped, so every position shifts down by one. Mode 2 offers three rates.
     */
    public void initFrequencySpinner() {
        List<String> arrayList = new ArrayList<>();
        if (this.convertMode == 1) {
            if (this.frequency != null) {
                arrayList.add("Original : " + this.frequency + " Hz");
            }
            arrayList.add("11025 Hz");
            arrayList.add("12000 Hz");
            arrayList.add("16000 Hz");
            arrayList.add("22050 Hz");
            arrayList.add("24000 Hz");
            arrayList.add("32000 Hz");
            arrayList.add("44100 Hz");
            arrayList.add("48000 Hz");
        } else if (this.convertMode == 2) {
            arrayList.add("11025 Hz");
            arrayList.add("22050 Hz");
            arrayList.add("44100 Hz");
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.sp_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.frequencySpinner.setAdapter(arrayAdapter);
        this.frequencySpinner.setOnItemSelectedListener(new FrequencySpinnerListener(this));
    }

    /**
     * Entry 0 always describes the source: only a channel of exactly "1" reads as mono, while null
     * or any other value reads as stereo. Mono and Stereo follow at positions 1 and 2.
     */
    public void initAudioChannelSpinner() {
        List<String> arrayList = new ArrayList<>();
        if (this.channel != null && this.channel.equals("1")) {
            arrayList.add("Original : Mono");
        } else {
            arrayList.add("Original : Stereo");
        }
        arrayList.add("Mono");
        arrayList.add("Stereo");
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.sp_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.channelSpinner.setAdapter(arrayAdapter);
        this.channelSpinner.setOnItemSelectedListener(new ChannelSpinnerListener(this));
    }

    /**
     * Unlike the other spinners, its list and adapter are kept in fields. Mode 1 gives fifteen
     * fixed rates plus an optional first entry such as "Original : 128 kb/s"; mode 2 gives three
     * low rates.
     */
    public void initAudioBitrateSpinner() {
        this.bitrateList = new ArrayList();
        if (this.convertMode == 1) {
            if (this.bitrate != null) {
                this.bitrateList.add("Original : " + this.bitrate + " kb/s");
            }
            this.bitrateList.add("8 kb/s");
            this.bitrateList.add("16 kb/s");
            this.bitrateList.add("32 kb/s");
            this.bitrateList.add("48 kb/s");
            this.bitrateList.add("56 kb/s");
            this.bitrateList.add("64 kb/s");
            this.bitrateList.add("80 kb/s");
            this.bitrateList.add("96 kb/s");
            this.bitrateList.add("112 kb/s");
            this.bitrateList.add("128 kb/s");
            this.bitrateList.add("160 kb/s");
            this.bitrateList.add("192 kb/s");
            this.bitrateList.add("224 kb/s");
            this.bitrateList.add("256 kb/s");
            this.bitrateList.add("320 kb/s");
        } else if (this.convertMode == 2) {
            this.bitrateList.add("8 kb/s");
            this.bitrateList.add("16 kb/s");
            this.bitrateList.add("32 kb/s");
        }
        this.bitrateAdapter = new ArrayAdapter(this, R.layout.sp_item, this.bitrateList);
        this.bitrateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.bitrateSpinner.setAdapter(this.bitrateAdapter);
        this.bitrateSpinner.setOnItemSelectedListener(new BitrateSpinnerListener(this));
    }


    /**
     * Validates the name, builds the target path and asks for confirmation; it never writes the
     * file itself.
     */
    public void doCompress() {
        if (fileNameEdit.getText().toString().isEmpty() || fileNameEdit.getText().toString() == null) {
            Toast.makeText(getApplicationContext(), "File name can not e empty!", Toast.LENGTH_LONG).show();
            return;
        }
        // The target is external storage root / app name / file name + format; for name "song" and
        // format ".mp3" that is <root>/<app name>/song.mp3.
        String outputPath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + this.fileNameEdit.getText().toString() + this.format;

        // An existing file is rejected rather than overwritten, and no dialog is shown.
        if (new File(outputPath).exists()) {
            Toast.makeText(getApplicationContext(), "File name already exists!", Toast.LENGTH_LONG).show();
            return;
        }
            Log.e("Main2Activity", "cAudioCodec: "+ codec);
            Log.e("Main2Activity", "cAudioFrequency: "+frequency);
            Log.e("Main2Activity", "cAudioChannel: "+channel);
            Log.e("Main2Activity", "cAudioBitrate: "+bitrate);
        // Only Yes passes the output path on, to FullScreenAdClickListener; No has no listener and
        // just dismisses the dialog.
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle).
                setTitle("Alert")
                .setMessage("Are you sure you want to convert this audio!")
                .setPositiveButton("Yes", new FullScreenAdClickListener(this, outputPath))
                .setNegativeButton("No", null).create().show();
    }

    @Override
    public void onDestroy() {
        // adView is null when ads were off; it is destroyed before super.onDestroy.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Fills the codec spinner from the codec titles held by FormatActivity.modelClass; for AMR
     * that gives two entries, "AMR-nb" and "AMR-wb", while the other formats give one.
     */
    public static void initCodecSpinner(ConvertActivity convertActivity) {



        ArrayList  audioCodecList = FormatActivity.modelClass.getaCodecTtitle();
        ArrayAdapter arrayAdapter = new ArrayAdapter(convertActivity, R.layout.sp_item, audioCodecList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        convertActivity.codecSpinner.setAdapter(arrayAdapter);
        convertActivity.codecSpinner.setOnItemSelectedListener(new CodecSpinnerListener(convertActivity));
    }

    /**
     * Estimates output size from bitrate and duration alone: kb/s divided by 8 gives kilobytes per
     * second, multiplied by the duration in seconds. For bitrate "128" and 180000 ms this is 16 ×
     * 180 = 2880; that is at least 1024, so it shows 2880 / 1024 = "2.81 Mb".
     */
    public static void updateOutputSize(ConvertActivity convertActivity) {
        Log.v("data", convertActivity.bitrate);
        if (convertActivity.duration != -1.0d) {
            // bitrate must be a plain integer string here; text such as "64 kb/s", or null, makes
            // parseInt throw NumberFormatException.
            double size = Integer.parseInt(convertActivity.bitrate) / 8.0d;
            double seconds = convertActivity.duration / 1000.0d;
            size *= seconds;
            if (size < 1024.0d) {
                // String.format uses the default locale, so the decimal separator may be a comma.
                convertActivity.outputSizeView.setText(String.format("%.2f", size) + " Kb");
            } else {
                convertActivity.outputSizeView.setText(String.format("%.2f", size / 1024.0d) + " Mb");
            }
        }
    }

    /**
     * Ten levels in which the position equals the level number, 0 highest and 9 lowest, so the
     * selected position can be used directly as the level.
     */
    public static void initQualitySpinner(ConvertActivity convertActivity) {
        List arrayList = new ArrayList();
        arrayList.add("0 - High");
        arrayList.add("1");
        arrayList.add("2");
        arrayList.add("3");
        arrayList.add("4");
        arrayList.add("5 - Medium");
        arrayList.add("6");
        arrayList.add("7");
        arrayList.add("8");
        arrayList.add("9 - Low");
        ArrayAdapter arrayAdapter = new ArrayAdapter(convertActivity, R.layout.sp_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        convertActivity.qualitySpinner.setAdapter(arrayAdapter);
        convertActivity.qualitySpinner.setOnItemSelectedListener(new PositionSpinnerListener(convertActivity));
    }
}
