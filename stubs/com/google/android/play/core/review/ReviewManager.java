// Stand-in for Play Core (the served jars cannot hold DeferredInstallTask; plain: reviews succeed, nothing is shown).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.i;

/** The review request succeeds and the review flow completes without showing anything. */
public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        i<ReviewInfo> completer = new i<>();
        completer.a(new ReviewInfo());
        return completer.a();
    }

    /**
     * Completes at once without showing anything, where Play Core launches the review dialog.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        i<Void> completer = new i<>();
        completer.a((Void) null);
        return completer.a();
    }
}
