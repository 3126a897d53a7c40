package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the given looper, so that what is posted to it runs on that looper's thread.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
