package app.tasks;

import android.app.Activity;
import android.os.Handler;

import app.storage.DorderiaCore;
import app.storage.SessionSaver;
import app.storage.ThreadRouter;
import app.storage.TimerThread;

import com.dorderia.Dorderia;

/**
 * runnable task to stop the session, if required
 */
public final class SessionStopper implements Runnable {
	public final Activity activity;
    public final Dorderia client;

    public SessionStopper(final Dorderia client, final Activity activity) {
		super();
        this.client = client;
        this.activity = activity;
	}

    @Override
	public void run() {
		final DorderiaCore core = this.client.getCore(this.activity);
		synchronized (core) {
			core.startedActivityCount--;
			final SessionSaver saver = new SessionSaver(core);
			final TimerThread timer = ThreadRouter.loggerThread;
			// Lazily create the handler bound to the timer thread's looper
			synchronized (timer) {
				if (timer.handler == null) {
					timer.handler = new Handler(timer.getLooper());
				}
			}
			// Session end waits 2000 ms. If a SessionStarter raises startedActivityCount first, SessionSaver
			// sees a count above zero and keeps the session.
			timer.handler.postDelayed(saver, 2000L);
			core.sendPendingData(false);
		}
		Dorderia.postConfigSync(this.client);
	}
}
