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
        android.os.Process.setThreadPriority(0);
        this.runnable.run();
    }
}
