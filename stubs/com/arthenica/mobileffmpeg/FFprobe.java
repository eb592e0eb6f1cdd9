// Stand-in for mobile-ffmpeg (not served): runs Debian's ffprobe and reads its JSON answer.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class FFprobe {
    /** The file's format and streams, or null when ffprobe fails. */
    public static MediaInformation getMediaInformation(String path) {
        try {
            // Unlike mobile-ffmpeg, which runs ffprobe in-process through its bundled native
            // library, this starts an external ffprobe from the PATH.
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-print_format", "json",
                    "-show_format", "-show_streams", path).redirectErrorStream(false).start();
            process.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            if (process.waitFor() != 0) {
                return null;
            }
            return new MediaInformation(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }
}
