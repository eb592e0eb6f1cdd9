/*
 * Turns each mobile-ffmpeg statistics update into progress. It refreshes the service's
 * notification and broadcasts a not-complete progress intent with the output path, execution id,
 * current time and total duration.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.lanlevio.audio.converter.service.ServiceMain;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

public final class ServiceMainStatisticsCallback implements StatisticsCallback{

    final ServiceMain service;

    public ServiceMainStatisticsCallback(ServiceMain serviceMain){
        service = serviceMain;
    }

    @Override
    public final void apply(Statistics newStatistics) {
        Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", newStatistics.getVideoFrameNumber(), newStatistics.getTime()));
        // Both values reach showNotification divided by 1000. A duration of 90000 becomes 90 and a
        // time of 45500 becomes 45, because integer division drops the remainder.
        service.showNotification((int)(service.duration / 1000L), newStatistics.getTime() / 1000);
        Log.d("ServiceMain", "progress : " + newStatistics.getTime());
        Intent intent = new Intent("com.videocompress.progress.data");
        intent.putExtra("isComplete", false);
        intent.putExtra("outputPath", service.outputPath);
        intent.putExtra("pid", "" + newStatistics.getExecutionId());
        intent.putExtra("progress", (long)newStatistics.getTime());
        intent.putExtra("max", service.duration);
        service.sendBroadcast(intent);
    }//apply
}//class
