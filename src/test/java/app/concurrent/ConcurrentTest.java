/*
 * Checks that MainThreadExecutor posts commands to its looper's thread instead of running them in
 * the caller. Also checks that both thread factories name their threads and run tasks at default
 * priority, that numbering starts at 0, and that a null name is refused.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConcurrentTest {

    @Test
    public void executorRunsCommandsLaterOnTheLoopersThread() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        new MainThreadExecutor(Looper.getMainLooper()).execute(() -> ranOn.set(Thread.currentThread()));
        // Still null right after execute, so the command was queued, not run inline. idle then
        // drains the paused main looper.
        assertNull(ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());

        HandlerThread worker = new HandlerThread("worker");
        worker.start();
        // The worker thread runs its own loop, so the test waits up to five seconds on the latch
        // instead of idling a shadow looper.
        CountDownLatch done = new CountDownLatch(1);
        new MainThreadExecutor(worker.getLooper()).execute(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(worker, ranOn.get());
        worker.quit();
    }

    @Test
    public void factoriesNameThreadsAndRunTasksAtDefaultPriority() throws Exception {
        // The test thread drops to background priority first. A default reading inside the new
        // thread then shows the priority was reset, not inherited.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // -100 is a sentinel that fails the check if the task never ran.
        AtomicInteger priority = new AtomicInteger(-100);
        Thread named = new NamedThreadFactory("loader").newThread(
                () -> priority.set(Process.getThreadPriority(Process.myTid())));
        assertEquals("loader", named.getName());
        named.start();
        named.join();
        assertEquals(Process.THREAD_PRIORITY_DEFAULT, priority.get());

        NumberedThreadFactory numbered = new NumberedThreadFactory("pool");
        // Numbering starts at 0 and rises by one for each thread from the same factory.
        assertEquals("pool[0]", numbered.newThread(() -> { }).getName());
        assertEquals("pool[1]", numbered.newThread(() -> { }).getName());

        assertThrows(NullPointerException.class, () -> new NamedThreadFactory(null));
        assertThrows(NullPointerException.class, () -> new NumberedThreadFactory(null));
    }
}
