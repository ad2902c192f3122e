/*
 * Ends the app session when no activity is started: it removes the stored session start time and
 * reports the span from that start up to now. The count is checked when the task runs, not when it
 * was scheduled.
 */
package app.storage;

import android.util.Log;

/**
 * Runnable to mark session end, if for a given application instance all
 * activities are closed/stopped
 */
public final class SessionSaver implements Runnable {
	public final DorderiaCore tracker;

    public SessionSaver(final DorderiaCore tracker) {
        super();
        this.tracker = tracker;
	}
	
	@Override
	public void run() {
        try {
            if ((tracker.startedActivityCount > 0) || (tracker.sessionStartTimes == null) || (tracker.sessionStartTimes.isEmpty()) || (!tracker.sessionStartTimes.containsKey("mkt_app_session"))) {
				return;
			}
            // The key is removed before reporting, so a later run finds nothing and does not
            // report the session twice.
            final long start = tracker.sessionStartTimes.get("mkt_app_session").longValue();
            tracker.sessionStartTimes.remove("mkt_app_session");
            if (start > 0L) {
                DorderiaCore.reportSession(tracker, start, System.nanoTime());
            }
            Log.i("MKTO", "Ending app session");
		} catch (final Exception e) {
			Log.e("MKTO", "Failed to save session time");
		}
	}
}
