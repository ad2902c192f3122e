/*
 * Stores and reads rows of watch-list column settings through Room. The constructor prepares an
 * insert, an update and a delete-all statement once, and the DAO methods run them inside explicit
 * transactions. Models go into SQLite by binding their fields by position, with booleans stored as
 * 1 or 0. They come back from cursors read by column name. The two queries return LiveData that
 * re-runs whenever Room's invalidation tracker sees the table change, so a write through this DAO
 * refreshes both lists.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WatchListSettingsDao_Impl implements WatchListSettingsDao {
  /**
   * The database every statement here runs on; all the adapters and the shared delete statement
   * are built against it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WatchListColumnsSettingModel> __insertionAdapterOfWatchListColumnsSettingModel;

  private final EntityDeletionOrUpdateAdapter<WatchListColumnsSettingModel> __updateAdapterOfWatchListColumnsSettingModel;

  /**
   * One compiled DELETE that is reused across dropTable calls; each call must acquire it and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public WatchListSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchListColumnsSettingModel = new EntityInsertionAdapter<WatchListColumnsSettingModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. An unsaved model
        // with id 0 gets a fresh key, while a nonzero id is inserted as given and replaces any
        // existing row with that id.
        return "INSERT OR REPLACE INTO `WatchListColumnsSettingModel` (`id`,`nameColumn`,`value`,`secondValue`,`isVisible`,`isCanEdit`,`index`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchListColumnsSettingModel value) {
        // The binding order must match the placeholder order in createQuery, with id at position 1
        // and index at position 7.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, and the readers below map NULL back to null, so a
        // null value round-trips unchanged.
        if (value.getNameColumn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameColumn());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getSecondValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondValue());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCanEdit() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getIndex());
      }
    };
    this.__updateAdapterOfWatchListColumnsSettingModel = new EntityDeletionOrUpdateAdapter<WatchListColumnsSettingModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only, so a model whose id matches no row changes nothing and no
        // row is inserted. OR ABORT undoes just this statement on a constraint error, and the
        // error is then thrown.
        return "UPDATE OR ABORT `WatchListColumnsSettingModel` SET `id` = ?,`nameColumn` = ?,`value` = ?,`secondValue` = ?,`isVisible` = ?,`isCanEdit` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchListColumnsSettingModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getNameColumn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameColumn());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getSecondValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondValue());
        }
        final int _tmp;
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCanEdit() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getIndex());
        // Position 8 fills the WHERE clause with the same id that was set at position 1, so the id
        // column is rewritten with its own value.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, while the table itself and its schema stay in place.
        final String _query = "DELETE FROM watchlistcolumnssettingmodel";
        return _query;
      }
    };
  }

  @Override
  public void insertColumnsSettingData(final List<WatchListColumnsSettingModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row fails, the rows before it are
      // rolled back too. An empty list commits nothing.
      __insertionAdapterOfWatchListColumnsSettingModel.insert(list);
      // Marking success before endTransaction makes the transaction commit. If insert throws, this
      // line is skipped and endTransaction in the finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWatchListColumns(final List<WatchListColumnsSettingModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and returns the total number of rows
      // changed, which is dropped here. One failing element rolls back the whole list, and an
      // empty list updates nothing.
      __updateAdapterOfWatchListColumnsSettingModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WatchListColumnsSettingModel>> getAllColumns() {
    // Every row is returned, including those whose nameColumn is empty or NULL. Results are sorted
    // by the stored index, which is quoted because index is an SQL keyword.
    final String _sql = "SELECT * FROM watchlistcolumnssettingmodel ORDER By `index`";
    // The query has no ? placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LiveData runs the Callable on Room's query executor when it is observed, and again each time
    // this table is invalidated. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"watchlistcolumnssettingmodel"}, false, new Callable<List<WatchListColumnsSettingModel>>() {
      @Override
      public List<WatchListColumnsSettingModel> call() throws Exception {
        // The same acquired statement runs on each refresh, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameColumn");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSecondValue = CursorUtil.getColumnIndexOrThrow(_cursor, "secondValue");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanEdit");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          // The list is sized to the row count, so it does not grow while rows are added.
          final List<WatchListColumnsSettingModel> _result = new ArrayList<WatchListColumnsSettingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchListColumnsSettingModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNameColumn;
            if (_cursor.isNull(_cursorIndexOfNameColumn)) {
              _tmpNameColumn = null;
            } else {
              _tmpNameColumn = _cursor.getString(_cursorIndexOfNameColumn);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpSecondValue;
            if (_cursor.isNull(_cursorIndexOfSecondValue)) {
              _tmpSecondValue = null;
            } else {
              _tmpSecondValue = _cursor.getString(_cursorIndexOfSecondValue);
            }
            final boolean _tmpIsVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            // For example, a stored 1 or 2 gives true, and a stored 0 gives false.
            _tmpIsVisible = _tmp != 0;
            final boolean _tmpIsCanEdit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpIsCanEdit = _tmp_1 != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item = new WatchListColumnsSettingModel(_tmpId,_tmpNameColumn,_tmpValue,_tmpSecondValue,_tmpIsVisible,_tmpIsCanEdit,_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays open for later
          // refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement can be released only once the Callable is garbage-collected, because the
        // LiveData may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<WatchListColumnsSettingModel>> getPriceColumnsWatchList() {
    // Same mapping as getAllColumns, but limited to rows that are visible (stored as 1), editable
    // or not. Any other nonzero flag value is excluded here, even though the reader would map it to
    // true.
    final String _sql = "SELECT * FROM watchlistcolumnssettingmodel WHERE nameColumn <> '' AND isVisible = 1 ORDER By `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This watches the same table as getAllColumns, so a write through any method here refreshes
    // both lists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"watchlistcolumnssettingmodel"}, false, new Callable<List<WatchListColumnsSettingModel>>() {
      @Override
      public List<WatchListColumnsSettingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameColumn");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSecondValue = CursorUtil.getColumnIndexOrThrow(_cursor, "secondValue");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanEdit");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final List<WatchListColumnsSettingModel> _result = new ArrayList<WatchListColumnsSettingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchListColumnsSettingModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNameColumn;
            if (_cursor.isNull(_cursorIndexOfNameColumn)) {
              _tmpNameColumn = null;
            } else {
              _tmpNameColumn = _cursor.getString(_cursorIndexOfNameColumn);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpSecondValue;
            if (_cursor.isNull(_cursorIndexOfSecondValue)) {
              _tmpSecondValue = null;
            } else {
              _tmpSecondValue = _cursor.getString(_cursorIndexOfSecondValue);
            }
            final boolean _tmpIsVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpIsVisible = _tmp != 0;
            final boolean _tmpIsCanEdit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpIsCanEdit = _tmp_1 != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item = new WatchListColumnsSettingModel(_tmpId,_tmpNameColumn,_tmpValue,_tmpSecondValue,_tmpIsVisible,_tmpIsCanEdit,_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because every field maps straight to an SQLite integer or text value without
   * a converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
