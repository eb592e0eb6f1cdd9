// Stand-in for Play Core (the served jars cannot hold DeferredInstallTask; plain: reviews succeed, nothing is shown).
package com.google.android.play.core.tasks;

/** Completes a Task: a(result) with success, b(exception) with a failure. */
public class i<ResultT> {
    private final Task<ResultT> task = new Task<>();

    public Task<ResultT> a() {
        return task;
    }

    public void a(ResultT result) {
        task.finish(result, null);
    }

    public void b(Exception exception) {
        task.finish(null, exception);
    }
}
