/*
 * Creates threads from the platform default factory and gives every one the same fixed name. Each
 * task is wrapped in PriorityRunnable, so it resets its thread to default priority before running.
 */
package app.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    public NamedThreadFactory(@RecentlyNonNull String name) {
        // A null name fails here with an exception, not later inside newThread.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable r) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(r, 0));
        thread.setName(this.name);
        return thread;
    }
}
