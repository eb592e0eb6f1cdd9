// Stand-in for mobile-ffmpeg (not served): where the log and statistics callbacks are set. A running
// execution reads them at each line, so callbacks set after executeAsync still reach it.
package com.arthenica.mobileffmpeg;

public class Config {
    static volatile LogCallback logCallback;
    static volatile StatisticsCallback statisticsCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
