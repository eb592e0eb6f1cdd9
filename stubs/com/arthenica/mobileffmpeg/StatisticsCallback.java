// Stand-in for mobile-ffmpeg (not served): receives the progress of a running execution.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
