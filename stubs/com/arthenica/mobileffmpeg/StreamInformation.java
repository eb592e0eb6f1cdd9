// Stand-in for mobile-ffmpeg (not served): one stream of ffprobe's answer.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject properties;

    public StreamInformation(JSONObject properties) {
        this.properties = properties;
    }

    public String getCodec() {
        return text("codec_name");
    }

    public String getSampleRate() {
        return text("sample_rate");
    }

    public String getChannelLayout() {
        return text("channel_layout");
    }

    private String text(String key) {
        return properties.has(key) ? properties.optString(key) : null;
    }
}
