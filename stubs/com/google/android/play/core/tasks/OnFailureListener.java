// Stand-in for Play Core (the served jars cannot hold DeferredInstallTask; plain: reviews succeed, nothing is shown).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
