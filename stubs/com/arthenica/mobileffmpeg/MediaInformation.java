// Stand-in for mobile-ffmpeg (not served): ffprobe's answer for one file.
package com.arthenica.mobileffmpeg;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MediaInformation {
    private final JSONObject allProperties;

    public MediaInformation(JSONObject allProperties) {
        this.allProperties = allProperties;
    }

    /** ffprobe's "format" object: duration, size, bit_rate, ... as text. */
    public JSONObject getMediaProperties() {
        return allProperties.optJSONObject("format");
    }

    public JSONObject getAllProperties() {
        return allProperties;
    }

    public List<StreamInformation> getStreams() {
        List<StreamInformation> streams = new ArrayList<>();
        JSONArray array = allProperties.optJSONArray("streams");
        for (int i = 0; array != null && i < array.length(); i++) {
            streams.add(new StreamInformation(array.optJSONObject(i)));
        }
        return streams;
    }
}
