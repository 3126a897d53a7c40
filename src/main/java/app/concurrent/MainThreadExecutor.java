/*
 * Adapts an Android Looper to Executor: execute passes each command to post on a LooperHandler
 * built once from that looper, so the command is queued rather than run on the caller's thread.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import handler.LooperHandler;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private final Handler handler;

    public MainThreadExecutor(@RecentlyNonNull Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(@RecentlyNonNull Runnable command) {
        this.handler.post(command);
    }
}
