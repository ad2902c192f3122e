package app.storage;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Background thread with its own looper. The handler is made on first use, under the thread's
 * lock (SessionStopper makes it the same way).
 */
public final class TimerThread extends HandlerThread {
    public Handler handler;

    public TimerThread(String name) {
        super(name);
    }

    /**
     * getLooper waits until the thread has started its looper.
     */
    public final void post(Runnable runnable) {
        synchronized (this) {
            if (this.handler == null) {
                this.handler = new Handler(getLooper());
            }
        }
        this.handler.post(runnable);
    }
}
