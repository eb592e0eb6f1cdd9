/*
 * Receives each mobile-ffmpeg log line and writes every line to logcat. A line containing "Error"
 * (case-sensitive) is also stored in service.log, replacing any earlier one, so the execute
 * callback can report the latest.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.service.ServiceMain;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

public final class ServiceMainLogCallback implements LogCallback{

    final ServiceMain service;

    public ServiceMainLogCallback(ServiceMain serviceMain){
        service = serviceMain;
    }

    @Override
    public final void apply(LogMessage log) {
        if (log.getText().contains("Error")) {
            service.log = log.getText();
            Log.d("ServiceMain", service.log);
        }
        Log.d("ServiceMain", log.getText());
    }
}
