/*
 * Keeps the account numbers offered on the login screen. An insert adds or replaces a row by its
 * text id, a delete removes rows by account number, and the full list is exposed as LiveData that
 * queries again after either write. Each write runs in its own transaction that commits only when
 * the statement completes.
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

import com.fenlaza.pmobile3.model.databasemodel.LoginAccountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the loginaccount table (entity LoginData, rows read and written as
 * LoginAccountModel).
 */
public final class LoginDao_Impl implements LoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginAccountModel> __insertionAdapterOfLoginAccountModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountNo;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginAccountModel = new EntityInsertionAdapter<LoginAccountModel>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here because the id is text supplied by the caller. OR REPLACE
        // overwrites the row with the same id, so saving id A twice leaves one row holding the
        // later accountNo.
        return "INSERT OR REPLACE INTO `loginaccount` (`id`,`accountNo`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginAccountModel value) {
        // bindString rejects null, so both id and accountNo must be set.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getAccountNo());
      }
    };
    this.__preparedStmtOfDeleteAccountNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches accountNo, not id, so every row with that number goes. For a row saved with
        // accountNo left at its default, this is the row whose id equals the argument.
        final String _query = "DELETE from loginaccount where accountNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertColumnAccountData(final LoginAccountModel accountNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginAccountModel.insert(accountNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAccountNo(final String accountNoID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountNo.acquire();
    int _argIndex = 1;
    // An unknown account number deletes nothing and raises no error.
    _stmt.bindString(_argIndex, accountNoID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back in finally so the next delete can acquire the statement even after a failure.
      __preparedStmtOfDeleteAccountNo.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LoginAccountModel>> getAllAccountNo() {
    final String _sql = "SELECT * from loginaccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the LiveData runs this query again after each change to loginaccount; false
    // keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loginaccount"}, false, new Callable<List<LoginAccountModel>>() {
      @Override
      public List<LoginAccountModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNo");
          // An empty table yields an empty list.
          final List<LoginAccountModel> _result = new ArrayList<LoginAccountModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LoginAccountModel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAccountNo;
            _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
            _item = new LoginAccountModel(_tmpId,_tmpAccountNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused by every re-run, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
