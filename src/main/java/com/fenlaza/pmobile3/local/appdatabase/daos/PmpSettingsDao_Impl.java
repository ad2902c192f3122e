/*
 * Persists the PMP settings as a single row of JSON text. It hands the settings back either as
 * LiveData, which queries again after each change to pmpsetting, or through a direct read on the
 * calling thread. An insert with the same id overwrites the stored text, and a delete clears the
 * table, after which both reads yield null. Each write runs in a transaction that commits only
 * when the statement completes.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingForDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the pmpsetting table (entity PmpColumn, rows read and written as
 * PMPSettingForDb). The reads return the first row, or null when the table is empty.
 */
public final class PmpSettingsDao_Impl implements PmpSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PMPSettingForDb> __insertionAdapterOfPMPSettingForDb;

  private final SharedSQLiteStatement __preparedStmtOfDeletePMPSetting;

  public PmpSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPMPSettingForDb = new EntityInsertionAdapter<PMPSettingForDb>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so an id of 0 stays 0. Two inserts with id 0
        // leave one row holding the second JSON text.
        return "INSERT OR REPLACE INTO `pmpsetting` (`id`,`pmpSettingModel`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PMPSettingForDb value) {
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so the settings text must be set.
        stmt.bindString(2, value.getPmpSettingModel());
      }
    };
    this.__preparedStmtOfDeletePMPSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every settings row, not just the row with id 0.
        final String _query = "DELETE FROM pmpsetting";
        return _query;
      }
    };
  }

  @Override
  public void insertPMMSetting(final PMPSettingForDb pmpSettingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert leaves the transaction unmarked, so endTransaction rolls it back and the
      // old text stays.
      __insertionAdapterOfPMPSettingForDb.insert(pmpSettingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePMPSetting() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePMPSetting.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePMPSetting.release(_stmt);
    }
  }

  @Override
  public LiveData<PMPSettingForDb> getPMPSettings() {
    // The query has no ORDER BY, so with more than one row it does not fix which row moveToFirst
    // lands on. With only the id 0 row present, it is that row.
    final String _sql = "SELECT * FROM pmpsetting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps the read outside a transaction; while observed, the callable runs again after
    // each insert or delete.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pmpsetting"}, false, new Callable<PMPSettingForDb>() {
      @Override
      public PMPSettingForDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPmpSettingModel = CursorUtil.getColumnIndexOrThrow(_cursor, "pmpSettingModel");
          final PMPSettingForDb _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPmpSettingModel;
            _tmpPmpSettingModel = _cursor.getString(_cursorIndexOfPmpSettingModel);
            _result = new PMPSettingForDb(_tmpId,_tmpPmpSettingModel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because each re-run reuses the query.
        _statement.release();
      }
    });
  }

  @Override
  public PMPSettingForDb getJsonPMPSettings() {
    // Uses the same query and row mapping as getPMPSettings, but runs once, synchronously, on the
    // calling thread.
    final String _sql = "SELECT * FROM pmpsetting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPmpSettingModel = CursorUtil.getColumnIndexOrThrow(_cursor, "pmpSettingModel");
      final PMPSettingForDb _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPmpSettingModel;
        _tmpPmpSettingModel = _cursor.getString(_cursorIndexOfPmpSettingModel);
        _result = new PMPSettingForDb(_tmpId,_tmpPmpSettingModel);
      } else {
        _result = null;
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
