/*
 * Counts one more started activity, starts a session on that activity's core and sends pending
 * data using startSession's result, then posts a config sync.
 */
package app.tasks;

import android.app.Activity;

import app.storage.DorderiaCore;

import com.dorderia.Dorderia;

/**
 * Task to track session start event.
 */
public final class SessionStarter implements Runnable {
	public final Activity activity;
    public final Dorderia client;

    public SessionStarter(Dorderia client, final Activity activity) {
        super();
        this.client = client;
        this.activity = activity;
    }

    @Override
	public void run() {
        final DorderiaCore core = this.client.getCore(this.activity);
		// Locking the core makes the count change and the session start happen together, without
		// interleaving with SessionStopper.
		synchronized (core) {
			core.startedActivityCount++;
			core.sendPendingData(core.startSession());
		}
		Dorderia.postConfigSync(this.client);
	}

}
