/*
 * Creates threads from the platform default factory and tells them apart by adding a per-factory
 * counter in brackets to the name. Each task still runs through PriorityRunnable at default
 * priority.
 */
package app.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NumberedThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    public NumberedThreadFactory(@RecentlyNonNull String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable r) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(r, 0));
        // getAndIncrement is atomic, so concurrent calls never share an index; a factory named
        // "io" yields "io[0]", then "io[1]".
        int index = this.count.getAndIncrement();
        // The 13 extra characters fit the two brackets plus the longest int text, 11 characters
        // for a negative value reached once the counter overflows.
        StringBuilder sb = new StringBuilder(this.name.length() + 13);
        sb.append(this.name);
        sb.append("[");
        sb.append(index);
        sb.append("]");
        thread.setName(sb.toString());
        return thread;
    }
}
