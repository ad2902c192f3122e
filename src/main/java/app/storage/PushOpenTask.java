/*
 * Records that a push notification for a campaign was opened: a "push" event from the tracker gets
 * a nested object with subtype "opened" and the campaign id, is saved, and an immediate send is
 * requested with the flag set to true.
 */
package app.storage;

import android.util.Log;

import org.json.JSONObject;

public final class PushOpenTask implements Runnable {
	public final DorderiaCore tracker;
    public final long campaignId;

    public PushOpenTask(final DorderiaCore tracker, final long campaignId) {
        super();
        this.tracker = tracker;
        this.campaignId = campaignId;
	}

	@Override
	public void run() {
		// Zero or negative ids are logged and nothing is saved or sent.
		if (this.campaignId <= 0L) {
			Log.e("MKTO", "Invalid campaign id");
			return;
		}
		try {
            final JSONObject checkpoint = this.tracker.newEventJson("push");
			final JSONObject pushObject = new JSONObject();
			pushObject.put("subtype", "opened");
            pushObject.put("cid", this.campaignId);
			checkpoint.put("push", pushObject);
            this.tracker.saveEvent(checkpoint.toString());
            this.tracker.sendPendingData(true);
		} catch (final Exception e) {
			Log.e("MKTO", "Failed to create push open JSON Object");
		}

	}
}
