/*
 * Formats file sizes and durations for display and builds FFmpeg argument strings.
 * getVideoDurationFileInfo reads a duration in seconds through FFprobe and passes it on to
 * getFormatDuration as milliseconds. convertAudio and comoressAudio only join their arguments
 * together, quoting both paths. Each starts with -y, so an existing output file is overwritten,
 * and uses -vn, so no video stream is kept.
 */
package com.lanlevio.audio.converter;

import android.content.Context;

import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;

import org.json.JSONObject;

import java.io.File;
import java.util.Locale;

/**
 * File sizes and durations as the screens show them, and the FFmpeg command lines that
 * ServiceMain runs.
 */
public class CommonUtils {

    /** The size in the units of the output estimate: "%.2f Kb" below 1024 Kb, else "%.2f Mb". */
    public static String getFileSize(String path) {
        // For example, 1,572,864 bytes is 1536.0 Kb, which is not below 1024, so the result is
        // "1.50 Mb". String.format without a Locale uses the default one, so the decimal separator
        // can be a comma.
        double kb = new File(path).length() / 1024.0d;
        if (kb < 1024.0d) {
            return String.format("%.2f", kb) + " Kb";
        }
        return String.format("%.2f", kb / 1024.0d) + " Mb";
    }

    /** "mm:ss", or "h:mm:ss" from one hour up. */
    public static String getFormatDuration(long ms) {
        // For example, 3,725,000 ms is 3725 s, which is one full hour, giving "1:02:05"; 125,000
        // ms gives "02:05".
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The file's duration as FFprobe reads it, or "" when it cannot be read. */
    public static String getVideoDurationFileInfo(Context context, String path) {
        MediaInformation information = FFprobe.getMediaInformation(path);
        JSONObject format = information == null ? null : information.getMediaProperties();
        if (format == null || !format.has("duration")) {
            return "";
        }
        // FFprobe reports the duration as a decimal number of seconds, so "12.345" becomes 12,345
        // ms and then "00:12".
        double seconds = Double.parseDouble(format.optString("duration"));
        return getFormatDuration((long) (seconds * 1000));
    }

    /** Converts the audio with the chosen codec, bit rate (e.g. "128k"), channels and sample rate. */
    public static String convertAudio(String input, String bitrate, String codec, String channel, String frequency, String output) {
        return "-y -i \"" + input + "\" -vn -c:a " + codec + " -b:a " + bitrate + " -ac " + channel + " -ar " + frequency + " \"" + output + "\"";
    }

    /** Re-encodes the audio with the codec at a quality level, 0 (high) to 9 (low). */
    public static String comoressAudio(String input, String codec, String quality, String output) {
        return "-y -i \"" + input + "\" -vn -c:a " + codec + " -q:a " + quality + " \"" + output + "\"";
    }
}
