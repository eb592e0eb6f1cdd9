// Stand-in for mobile-ffmpeg (not served): one line of ffmpeg's output.
package com.arthenica.mobileffmpeg;

/**
 * Holds only the text, unlike mobile-ffmpeg's, which also carries execution id and level.
 */
public class LogMessage {
    private final String text;

    public LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
