/*
 * Keeps analytics events as JSON text rows in a local SQLite table and reads, trims and deletes
 * them in batches; it also sets a campaign's enable flag in a second table. Each public operation
 * opens the database through the shared helper, does its work and closes it again. Every public
 * instance method synchronizes on the store, so these open-close cycles do not interleave.
 * readEvents returns all rows joined by newlines together with their ids, and deleteEvents removes
 * rows by those ids, so a caller can send a batch and then delete exactly what it read.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * class to manage all sql operations on the event data
 */
public final class EventStore {
	/**
	 * Comes from the process-wide OpenHelper singleton, so every store uses the same helper.
	 */
	public OpenHelper helper;
	/**
	 * Set by openDatabase and reset to null by closeDatabase, so it is null between operations.
	 */
	public SQLiteDatabase database;
	public Context context;
	/**
	 * The order matters: readEvents reads index 0 as the row id and index 1 as the event text.
	 */
	public String[] columns = { " _id ", "event" };

	public EventStore(final Context context) {
		super();
		this.context = context;
		this.helper = OpenHelper.getInstance(context);
	}

	public static OpenHelper sharedHelper;

	public static EventStore instance;

	/**
	 * Only the first call builds the store; the Context passed on later calls is ignored.
	 */
	public static synchronized EventStore getInstance(final Context context) {
		if (instance == null)
			instance = new EventStore(context);
		return instance;
	}

	public final void addEvent(final String event) {
		synchronized (this) {
			// Null or empty events are dropped without opening the database.
			if (TextUtils.isEmpty(event))
				return;
			this.openDatabase();
			if (this.database != null) {
				final ContentValues values = new ContentValues();
				values.put("event", event);
				this.database.insert("vessel_events",
						null, values);
				// Trimming reuses the handle that is already open, right after each insert, so the
				// table stays near 500 rows.
				this.trimEvents(this.database);
			}
			this.closeDatabase();
		}
	}

	public final void openDatabase() {
		synchronized (this) {
			// Reopens only when there is no handle or the old one was closed, so a handle that is
			// still open is reused.
			if ((this.helper != null)
					&& ((this.database == null) || (!this.database.isOpen()))) {
				this.database = this.helper.getWritableDatabase();
			}
		}
	}

	public final void closeDatabase() {
		synchronized (this) {
			if (this.helper != null) {
				this.helper.close();
			}
			if ((this.database != null) && (this.database.isOpen())) {
				this.database.close();
				this.database = null;
			}
		}
	}

	public final synchronized EventBatch readEvents() {
		this.openDatabase();
		// With no handle, this returns null rather than an empty batch, so callers must check for
		// both.
		if (this.database == null) {
			this.closeDatabase();
			return null;
		}
		final StringBuilder sb = new StringBuilder();
		final Cursor db = this.database.query("vessel_events", this.columns,
				null, null, null, null, null);
		boolean firstLine = true;
		db.moveToFirst();
		final ArrayList<String> ids = new ArrayList<>();

		// Each row's text is appended and its id is collected at the same position. For example,
		// rows with ids 1 and 2 and texts A and B give "A\nB" and ["1","2"].
		while (!db.isAfterLast()) {
			if (!firstLine)
				sb.append('\n');
			else {
				firstLine = false;
			}
			sb.append(db.getString(1));
			ids.add(db.getString(0));
			db.moveToNext();
		}
		db.close();
		this.closeDatabase();
		// An empty table gives an empty string and an empty id array.
		return new EventBatch(sb.toString(), ids.toArray(new String[ids
				.size()]));
	}

	/**
	 * Deletes the oldest events other than push, init and user events while
	 * more than 500 rows are stored.
	 */
	public final void trimEvents(final SQLiteDatabase db) {
		synchronized (this) {
			int backlog;
			Cursor tableStats = null;
			SQLiteStatement deleteStatement = null;
			try {
				// All deletions run in one transaction, so they are committed together or not at
				// all.
				db.beginTransaction();
				tableStats = db.query("vessel_events", new String[]{ " _id ", "event" }, null, null, null, null, null);
				
				// Trimming only starts above 500 rows; backlog counts the rows still stored and
				// drops by one for each deletion.
				if (tableStats.getCount() > 500) {
					tableStats.moveToFirst();
					
					backlog = tableStats.getCount();
					
					long id;
					
					String event;
					
					String eventType;
					
					deleteStatement = db.compileStatement("DELETE from vessel_events where  _id = ?");
					
					// With 503 rows, the scan deletes the first three deletable rows it meets.
					// Kept rows are skipped, and the loop also stops at the end of the cursor, so
					// the table can stay above 500.
					while ((backlog > 500) && (!tableStats.isAfterLast())) {
						event = tableStats.getString(1);
						
						// If a row's text is not JSON, the exception ends the scan in the catch
						// block. The transaction is then never marked successful, so the deletions
						// made so far are rolled back.
						eventType = new JSONObject(event).optString("event_type", "");

						// Rows with no event_type are kept as well as push, init and user rows;
						// the type comparison ignores case.
						if ((!TextUtils.isEmpty(eventType)) && (!eventType.equalsIgnoreCase("push")) && (!eventType.equalsIgnoreCase("init")) && (!eventType.equalsIgnoreCase("user"))) {
							id = tableStats.getLong(0);
							deleteStatement.bindLong(1, id);
							deleteStatement.execute();
							backlog--;
						}
						tableStats.moveToNext();
					}
				}
				tableStats.close();
				db.setTransactionSuccessful();
			} catch (Exception e) {
				Log.e("MKTO", "Failed to close & save all session");
			} finally {
				if (tableStats != null) {
					tableStats.close();
				}
				if (deleteStatement != null) {
					deleteStatement.close();
				}
				// endTransaction runs only while a transaction is open, so it is skipped if
				// beginTransaction itself failed.
				if (db.inTransaction()) {
					db.endTransaction();
				}
			}
		}
	}

	public final synchronized void deleteEvents(final String[] ids) {
		this.openDatabase();
		// One compiled statement is rebound for each id; the ids are bound as strings, the same
		// form readEvents returns.
		final SQLiteStatement deleteStmt = this.database
				.compileStatement("delete from vessel_events where _id =?");
		// An empty array deletes nothing, but the database is still opened and closed.
		for (final String id : ids) {
			deleteStmt.bindString(1, id);
			deleteStmt.execute();
		}
		deleteStmt.close();
		this.closeDatabase();
	}
	public final synchronized void disableCampaign(final String campaignId){

		/**
		 * Marks the campaign as disabled
		 */
        this.openDatabase();
		ContentValues args = new ContentValues();
		args.put("mkto_is_enable", Integer.valueOf(-1));
		// Sets mkto_is_enable to -1 on the row with this campaignId, which is unique; if no row
		// matches, nothing changes.
		database.update("mkto_inapp", args, "campaignId=?", new String[]{String.valueOf(campaignId)});
		closeDatabase();

	}
	/**
	 * Shared SQLiteOpenHelper for the database file named dorderia at schema version 2.
	 */
	public static final class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context) {
            super(context, "dorderia", null, 2);
        }

		public static synchronized OpenHelper getInstance(final Context context) {
			if (sharedHelper == null)
				sharedHelper = new OpenHelper(context.getApplicationContext());
			return sharedHelper;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs on first open and creates both tables: the event queue and the campaign table,
			// whose campaignId is unique.
			db.execSQL("create table vessel_events( _id INTEGER PRIMARY KEY, event TEXT NOT NULL);");

			//inAppTable
			db.execSQL("CREATE TABLE IF NOT EXISTS mkto_inapp (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, inapp_msg TEXT NOT NULL, campaignId TEXT NOT NULL unique, mkto_inapp_start_at TEXT NOT NULL, mkto_inapp_endtime TEXT NOT NULL, mkto_inapp_trigger_event TEXT NOT NULL, mkto_is_enable INTEGER NOT NULL, mkto_is_paused INTEGER NOT NULL, mkto_inapp_frequency TEXT NOT NULL);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			// Any upgrade drops both tables and recreates them empty, so stored events and
			// campaigns are lost.
			if (oldVersion != newVersion) {
				db.execSQL("DROP TABLE IF EXISTS vessel_events");

				db.execSQL("DROP TABLE IF EXISTS mkto_inapp");

				db.execSQL("create table vessel_events( _id INTEGER PRIMARY KEY, event TEXT NOT NULL);");

				db.execSQL("CREATE TABLE IF NOT EXISTS mkto_inapp (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, inapp_msg TEXT NOT NULL, campaignId TEXT NOT NULL unique, mkto_inapp_start_at TEXT NOT NULL, mkto_inapp_endtime TEXT NOT NULL, mkto_inapp_trigger_event TEXT NOT NULL, mkto_is_enable INTEGER NOT NULL, mkto_is_paused INTEGER NOT NULL, mkto_inapp_frequency TEXT NOT NULL);");
			}
		}
	}
}
