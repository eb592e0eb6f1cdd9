// Stand-in for mobile-ffmpeg (not served): the progress of an execution, read off ffmpeg's progress lines.
package com.arthenica.mobileffmpeg;

/**
 * Keeps only id, frame number and time; mobile-ffmpeg's also has size, bitrate, speed.
 */
public class Statistics {
    private final long executionId;
    private final int videoFrameNumber;
    private final int time;

    public Statistics(long executionId, int videoFrameNumber, int time) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public long getExecutionId() {
        return executionId;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Position reached in the input, in milliseconds. */
    public int getTime() {
        return time;
    }
}
