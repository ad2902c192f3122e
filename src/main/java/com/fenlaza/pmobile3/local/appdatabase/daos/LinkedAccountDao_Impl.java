/*
 * Stores, looks up and deletes linked accounts in the linked_account table through Room, matching
 * lookups and deletes on the email column. Each write runs in its own transaction that commits
 * only when the statement finishes, and the delete reuses one prepared statement across calls.
 * Both reads find column positions by name once, then turn each cursor row into a LinkedAccount
 * through one shared converter. The full list is wrapped in LiveData that queries again after the
 * table changes.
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

import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the linked_account table (entity LinkedAccountEntity, rows read and written as
 * LinkedAccount; the account is stored in the email column).
 */
public final class LinkedAccountDao_Impl implements LinkedAccountDao {
  /**
   * Owns the transactions and the invalidation tracker that every method here relies on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement text and how one LinkedAccount is bound to it; the statement is
   * acquired and released around each insert.
   */
  private final EntityInsertionAdapter<LinkedAccount> __insertionAdapterOfLinkedAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLinkedAccount;

  public LinkedAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkedAccount = new EntityInsertionAdapter<LinkedAccount>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite gives the row a new id, and OR
        // REPLACE makes a nonzero id that already exists overwrite that row. For example, id 0
        // adds a row, while id 7 with a row 7 present replaces row 7's email, key, otp and
        // progress.
        return "INSERT OR REPLACE INTO `linked_account` (`id`,`email`,`secretKey`,`otp`,`currentProgress`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkedAccount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getAccount());
        stmt.bindString(3, value.getSecretKey());
        // Only otp and currentProgress may be null, and they go in as SQL NULL; the other three
        // values are bound directly.
        if (value.getOtp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtp());
        }
        if (value.getCurrentProgress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCurrentProgress());
        }
      }
    };
    this.__preparedStmtOfDeleteLinkedAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from linked_account where email = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLinkedAccount(final LinkedAccount linkedAccount) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkedAccount.insert(linkedAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLinkedAccount(final String linkedAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinkedAccount.acquire();
    int _argIndex = 1;
    // Removes every row whose email equals the argument; with no match nothing changes and no
    // error is raised.
    _stmt.bindString(_argIndex, linkedAccount);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is handed back for the next call even when the
      // delete throws.
      __preparedStmtOfDeleteLinkedAccount.release(_stmt);
    }
  }

  @Override
  public LinkedAccount getLinkedAccount(final String linkedAccount) {
    final String _sql = "SELECT * from linked_account where email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, linkedAccount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secretKey");
      final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
      final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
      final LinkedAccount _result;
      // Only the first matching row is used; if no row matches, null is returned rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor, _cursorIndexOfId, _cursorIndexOfAccount, _cursorIndexOfSecretKey, _cursorIndexOfOtp, _cursorIndexOfCurrentProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LinkedAccount>> getAllLinkedAccount() {
    final String _sql = "SELECT * from linked_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, the callable runs again after each write that invalidates
    // linked_account, so observers get a fresh list. The false argument means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"linked_account"}, false, new Callable<List<LinkedAccount>>() {
      @Override
      public List<LinkedAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secretKey");
          final int _cursorIndexOfOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "otp");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          // The list is presized from the row count; an empty table yields an empty list, never
          // null.
          final List<LinkedAccount> _result = new ArrayList<LinkedAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LinkedAccount _item;
            _item = __entityCursorConverter(_cursor, _cursorIndexOfId, _cursorIndexOfAccount, _cursorIndexOfSecretKey, _cursorIndexOfOtp, _cursorIndexOfCurrentProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is kept for every re-run, so it is released only when the callable itself is
        // finalized.
        _statement.release();
      }
    });
  }

  private LinkedAccount __entityCursorConverter(Cursor _cursor, int _cursorIndexOfId, int _cursorIndexOfAccount, int _cursorIndexOfSecretKey, int _cursorIndexOfOtp, int _cursorIndexOfCurrentProgress) {
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpAccount;
    _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
    final String _tmpSecretKey;
    _tmpSecretKey = _cursor.getString(_cursorIndexOfSecretKey);
    final String _tmpOtp;
    // The isNull checks keep NULL as null. Cursor.getInt returns 0 for a NULL column, so without
    // them a missing progress would read back as 0.
    if (_cursor.isNull(_cursorIndexOfOtp)) {
      _tmpOtp = null;
    } else {
      _tmpOtp = _cursor.getString(_cursorIndexOfOtp);
    }
    final Integer _tmpCurrentProgress;
    if (_cursor.isNull(_cursorIndexOfCurrentProgress)) {
      _tmpCurrentProgress = null;
    } else {
      _tmpCurrentProgress = _cursor.getInt(_cursorIndexOfCurrentProgress);
    }
    return new LinkedAccount(_tmpId,_tmpAccount,_tmpSecretKey,_tmpOtp,_tmpCurrentProgress);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
