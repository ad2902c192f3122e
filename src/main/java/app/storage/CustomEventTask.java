/*
 * Records one custom event: the tracker first saves the named event and its properties as a
 * "custom" checkpoint, then is asked to send pending data with the flag set to false.
 */
package app.storage;

import org.json.JSONObject;

/**
 * Task to track custom event
 */
public final class CustomEventTask implements Runnable {
	public final String eventName;
    public final JSONObject properties;
    public final DorderiaCore tracker;

    public CustomEventTask(final DorderiaCore tracker, final String eventName, final JSONObject properties) {
        super();
        this.tracker = tracker;
        this.eventName = eventName;
        this.properties = properties;
	}
	
	@Override
	public void run() {
        this.tracker.saveCheckpoint(this.eventName, "custom", this.properties);
        this.tracker.sendPendingData(false);
	}
}
