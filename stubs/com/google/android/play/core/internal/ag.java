// Stand-in for Play Core (the served jars cannot hold DeferredInstallTask; plain: reviews succeed, nothing is shown).
package com.google.android.play.core.internal;

import com.google.android.play.core.tasks.i;

/** A call to a Play service, made for the task of its source. */
public abstract class ag {
    protected final i source;

    protected ag(i source) {
        this.source = source;
    }

    public abstract void a();
}
