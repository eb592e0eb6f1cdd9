/*
 * Failure listener for a Play Core task in ProcessingActivity that logs the exception message at
 * verbose level under the "ReviewManagerFactory" tag.
 */
package unnamed;

import android.util.Log;

import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFailureLogger implements OnFailureListener {
    final ProcessingActivity activity;

    public ReviewFailureLogger(ProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.v("ReviewManagerFactory", e.getMessage());
    }
}
