/*
 * Forces a sync by asking the tracker to send its pending data with the flag set to true.
 */
package app.storage;

/**
 * Runnable to handle event sync requests
 */
public final class SyncTask implements Runnable {
	public final DorderiaCore tracker;

    public SyncTask(final DorderiaCore tracker) {
        super();
        this.tracker = tracker;
	}
	
	@Override
	public void run() {
        this.tracker.sendPendingData(true);
	}
}
