/*
 * Keeps log entries in the logger table. The code adds one entry at a time, trims the table to the
 * newest entries by logId, clears everything, reads the newest entries and counts the rows. Each
 * write runs in its own transaction that commits only when the statement completes, and the two
 * deletes each reuse one prepared statement. Trimming happens only when deleteOldRecords is
 * called, with a count the caller chooses.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlaza.pmobile3.model.databasemodel.LoggerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the logger table (rows read and written as LoggerData, whose id is the logId
 * column).
 */
public final class LoggerDao_Impl implements LoggerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoggerData> __insertionAdapterOfLoggerData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogs;

  public LoggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoggerData = new EntityInsertionAdapter<LoggerData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an existing nonzero logId fail with a constraint error, which leaves the
        // transaction unmarked, so nothing is written. An id of 0 becomes NULL and SQLite assigns
        // a new logId.
        return "INSERT OR ABORT INTO `logger` (`logId`,`name`,`date`,`path`,`deviceId`,`sessionId`,`code`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoggerData value) {
        // bindString rejects null, so every text field of the entry must be set before insertLog.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getDate());
        stmt.bindString(4, value.getPath());
        stmt.bindString(5, value.getDeviceId());
        stmt.bindString(6, value.getSessionId());
        stmt.bindString(7, value.getCode());
        stmt.bindString(8, value.getMessage());
      }
    };
    this.__preparedStmtOfDeleteOldRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the newest ? logIds, and every other row is removed. With logIds 1 to
        // 120 and 100 passed, rows 1 to 20 go. Passing 0 empties the table, since LIMIT 0 selects
        // nothing; a negative value means no limit in SQLite, so nothing is removed.
        final String _query = "DELETE FROM logger WHERE logId not in (SELECT logId FROM logger ORDER BY logId DESC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM logger";
        return _query;
      }
    };
  }

  @Override
  public void insertLog(final LoggerData accountNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, endTransaction runs without the success mark and the insert is
      // rolled back.
      __insertionAdapterOfLoggerData.insert(accountNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOldRecords(final long skipRecord) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, skipRecord);
    __db.beginTransaction();
    try {
      // The number of rows removed (20 in the example above) is returned, and the finally block
      // commits before the caller receives it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldRecords.release(_stmt);
    }
  }

  @Override
  public void deleteAllLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The removed count is not returned here, unlike in deleteOldRecords.
      __preparedStmtOfDeleteAllLogs.release(_stmt);
    }
  }

  @Override
  public List<LoggerData> getLatestLogs(final long limitRecord) {
    // Returns the newest entries first by logId, at most limitRecord of them: fewer when the table
    // holds fewer, and an empty list when it holds none.
    final String _sql = "SELECT * FROM logger ORDER BY logId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limitRecord);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<LoggerData> _result = new ArrayList<LoggerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoggerData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item = new LoggerData(_tmpId,_tmpName,_tmpDate,_tmpPath,_tmpDeviceId,_tmpSessionId,_tmpCode,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getRecordCount() {
    // A count over the whole table always returns one row, so an empty table gives 0 through the
    // first branch. The 0L fallback covers a cursor with no rows at all.
    final String _sql = "SELECT count(logId) FROM logger";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // The single unnamed result column is read by position.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
