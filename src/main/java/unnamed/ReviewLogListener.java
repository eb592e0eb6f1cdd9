/*
 * Completion listener for a Play Core task that has no result value, used by ProcessingActivity.
 * It only logs whether the task succeeded under the "ReviewManagerFactory" tag and changes no
 * state.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewLogListener implements OnCompleteListener<Void> {
    final ProcessingActivity activity;

    public ReviewLogListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    public final void onComplete(@NonNull Task<Void> task) {
        Log.v("ReviewManagerFactory", "" + task.isSuccessful());


    }
}
