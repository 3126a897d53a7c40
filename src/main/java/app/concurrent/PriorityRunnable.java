package app.concurrent;

// Runs the wrapped task at the default thread priority.
final class PriorityRunnable implements Runnable {
    private final Runnable runnable;

    public PriorityRunnable(Runnable runnable, int unused) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // This is set from inside run so it applies to the executing thread, not the creating one.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
        this.runnable.run();
    }
}
