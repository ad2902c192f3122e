/*
 * Checks the event queue's size limit and its deletion. The test fills the vessel_events table
 * directly with 500 rows, then adds three events through addEvent. It reads one batch with
 * readEvents, whose payload holds one event per line and whose ids hold one entry per row. It then
 * deletes that batch by its ids and expects nothing left.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The queue of analytics events waiting to be sent in a batch. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

    /**
     * Builds a one-line JSON event, for example event("push", 0) gives
     * {"event_type":"push","n":0}; the n field lets the assertions tell rows apart.
     */
    private static String event(String type, int n) {
        return "{\"event_type\":\"" + type + "\",\"n\":" + n + "}";
    }

    @Test
    public void aFullQueueDropsTheOldestOrdinaryEventsAndASentBatchIsDeleted() {
        EventStore.sharedHelper = null; // the helper of this test's application
        EventStore store = new EventStore(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = store.helper.getWritableDatabase();
        // The rows go straight into the table, not through addEvent, so the queue holds exactly
        // 500 before the store acts on it.
        db.beginTransaction();
        for (int i = 0; i < 500; i++) { // a full queue: a push and an init event, then 498 actions
            ContentValues row = new ContentValues();
            row.put("event", event(i == 0 ? "push" : i == 1 ? "init" : "action", i));
            db.insert("vessel_events", null, row);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        store.helper.close();

        // Worked count: 500 rows plus two real events would make 502, but the batch still has 500,
        // with actions 2 and 3 gone and push and init kept; the empty string adds no row.
        store.addEvent(event("action", 500));
        store.addEvent(event("user", 501));
        store.addEvent("");

        EventBatch batch = store.readEvents();
        List<String> events = Arrays.asList(batch.payload.split("\n"));
        assertEquals(500, events.size());
        assertEquals(500, batch.ids.length);
        assertEquals(event("push", 0), events.get(0));
        assertEquals(event("init", 1), events.get(1));
        assertEquals("the two oldest actions went", event("action", 4), events.get(2));
        assertEquals(event("user", 501), events.get(499));
        // Only membership is checked for action 500, so its place in the batch is left open.
        assertTrue(events.contains(event("action", 500)));

        // Deleting by the batch's ids removes every row read, so the next batch has an empty
        // payload and no ids.
        store.deleteEvents(batch.ids);
        EventBatch after = store.readEvents();
        assertEquals("", after.payload);
        assertEquals(0, after.ids.length);
    }
}
