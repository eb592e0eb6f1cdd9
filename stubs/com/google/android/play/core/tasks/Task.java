// Stand-in for Play Core (the served jars cannot hold DeferredInstallTask; plain: reviews succeed, nothing is shown).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives later; listeners run on the main thread once it is complete. */
public class Task<ResultT> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    Task() {
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Before completion this returns null, unlike Play Core, which throws IllegalStateException,
     * and a failure comes wrapped in IllegalStateException rather than RuntimeExecutionException.
     */
    public synchronized ResultT getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    synchronized void finish(ResultT result, Exception exception) {
        if (complete) {
            return;
        }
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable runnable : pending) {
            mainHandler.post(runnable);
        }
        pending.clear();
    }

    private synchronized void whenComplete(Runnable runnable) {
        if (complete) {
            mainHandler.post(runnable);
        } else {
            pending.add(runnable);
        }
    }
}
