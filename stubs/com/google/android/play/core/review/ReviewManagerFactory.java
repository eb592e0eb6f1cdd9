// Stand-in for Play Core (the served jars cannot hold DeferredInstallTask; plain: reviews succeed, nothing is shown).
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
