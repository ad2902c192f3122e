package app.storage;

/**
 * Class to hold data from a batch fetched from SQLite DB.

 */
public final class EventBatch {
	/**
	 * Row ids to delete.
	 */
    public String[] ids;
	/**
	 * Event rows joined by newlines
	 */
    public String payload;
	/**
	 * ids follow the same row order as payload, as built by EventStore.readEvents.
	 */
	public EventBatch(final String payload, final String[] ids) {
		super();
        this.ids = ids;
        this.payload = payload;
	}
}
