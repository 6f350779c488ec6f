/*
 * Wraps a task executor and exposes one shared instance, MAIN, which the static initializer builds
 * once when the class first loads, passing it the main looper.
 */
package app.ads.status;

import android.os.Looper;

import executors.TaskExecutor;

public final class MainThreadHandler
{
    /** Shared instance created with the main looper. */
    public static final MainThreadHandler MAIN;

    static {
        MAIN = new MainThreadHandler(new TaskExecutor(2), Looper.getMainLooper());
    }

    public final TaskExecutor executor;

    public MainThreadHandler(TaskExecutor executor, Looper mainLooper) {
        this.executor = executor;
    }
}
