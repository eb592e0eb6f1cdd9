// Stand-in for mobile-ffmpeg (not served): the callback that gets an execution's return code.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
