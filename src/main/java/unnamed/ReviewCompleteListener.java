/*
 * Completion listener for a Play in-app review info request started from ProcessingActivity. It
 * logs whether the request succeeded and stores the ReviewInfo through setReviewInfo only on
 * success, so a failed request leaves the stored value as it was.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    final ProcessingActivity activity;

    public ReviewCompleteListener(ProcessingActivity activity) {
        this.activity = activity;
    }

    public final void onComplete(@NonNull Task<ReviewInfo> task) {
        Log.v("ReviewManagerFactory", "" + task.isSuccessful());
        if (task.isSuccessful()) ProcessingActivity.setReviewInfo(activity, task.getResult());


    }
}
