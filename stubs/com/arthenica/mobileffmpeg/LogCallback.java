// Stand-in for mobile-ffmpeg (not served): receives each line that ffmpeg writes.
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
