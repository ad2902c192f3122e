/*
 * Implements AppDatabase on Room. createOpenHelper builds the SQLite open helper, whose delegate
 * creates, drops, validates and opens the six tables. createInvalidationTracker lists the same
 * tables for change observation. Each DAO is created lazily, once per database, and kept in a
 * volatile field. Room calls createOpenHelper and createInvalidationTracker while building the
 * database, and the DAO getters can be called from any thread. clearAllTables empties every table
 * in one transaction and then compacts the file. Table names appear in the create, drop, validate,
 * tracker and clear steps, so a new table must be added to each.
 */
package com.fenlaza.pmobile3.local.appdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenlaza.pmobile3.local.appdatabase.daos.LinkedAccountDao;
import com.fenlaza.pmobile3.local.appdatabase.daos.LinkedAccountDao_Impl;
import com.fenlaza.pmobile3.local.appdatabase.daos.LoggerDao;
import com.fenlaza.pmobile3.local.appdatabase.daos.LoggerDao_Impl;
import com.fenlaza.pmobile3.local.appdatabase.daos.LoginDao;
import com.fenlaza.pmobile3.local.appdatabase.daos.LoginDao_Impl;
import com.fenlaza.pmobile3.local.appdatabase.daos.PmpSettingsDao;
import com.fenlaza.pmobile3.local.appdatabase.daos.PmpSettingsDao_Impl;
import com.fenlaza.pmobile3.local.appdatabase.daos.WatchListSettingsDao;
import com.fenlaza.pmobile3.local.appdatabase.daos.WatchListSettingsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the app, version 12. The tables are those of the entities and of the queries
 * of the DAOs: watchlistsetting, WatchListColumnsSettingModel, linked_account, loginaccount,
 * pmpsetting and logger.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter while holding the database's lock.
  // volatile lets the unlocked first check in the getter see a fully built DAO written by another
  // thread.
  private volatile WatchListSettingsDao _watchListSettingsDao;

  private volatile LinkedAccountDao _linkedAccountDao;

  private volatile LoginDao _loginDao;

  private volatile PmpSettingsDao _pmpSettingsDao;

  private volatile LoggerDao _loggerDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 12 is the schema version. If a file is at another version, RoomOpenHelper
    // runs the configured migrations. If destructive fallback is allowed instead, it calls
    // dropAllTables and then createAllTables. The first string after the delegate must match the
    // value stored in room_master_table, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets a table that is already present survive a rerun. The types and NOT
        // NULL flags here must agree with onValidateSchema; for example, wl_setting_title is
        // nullable TEXT in both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watchlistsetting` (`wl_setting_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wl_setting_title` TEXT, `wl_setting_show` INTEGER NOT NULL, `wl_setting_order` INTEGER NOT NULL)");
        // Every name is quoted in backticks, which keeps the column called index usable even
        // though INDEX is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WatchListColumnsSettingModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameColumn` TEXT, `value` TEXT, `secondValue` TEXT, `isVisible` INTEGER NOT NULL, `isCanEdit` INTEGER NOT NULL, `index` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `linked_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `secretKey` TEXT NOT NULL, `otp` TEXT, `currentProgress` INTEGER)");
        // loginaccount and pmpsetting declare their primary keys without AUTOINCREMENT, so the
        // caller supplies the id of each row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `loginaccount` (`id` TEXT NOT NULL, `accountNo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pmpsetting` (`id` INTEGER NOT NULL, `pmpSettingModel` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `logger` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `path` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `code` TEXT NOT NULL, `message` TEXT NOT NULL)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row. The value written is
        // the same first string that is passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c71160088951c6fdc78a4b253fc76908')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These drops run only during a destructive migration. Every foreign-key set in
        // onValidateSchema is empty, so no table depends on another and the drop order does not
        // matter.
        db.execSQL("DROP TABLE IF EXISTS `watchlistsetting`");
        db.execSQL("DROP TABLE IF EXISTS `WatchListColumnsSettingModel`");
        db.execSQL("DROP TABLE IF EXISTS `linked_account`");
        db.execSQL("DROP TABLE IF EXISTS `loginaccount`");
        db.execSQL("DROP TABLE IF EXISTS `pmpsetting`");
        db.execSQL("DROP TABLE IF EXISTS `logger`");
        // mCallbacks is read into a local once before the null check, so the loop uses a single
        // list reference. Each registered callback hears of the destructive migration after the
        // tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // On a new file this runs after createAllTables, so registered callbacks see the fresh,
        // empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker started on it before any user
        // callback runs, so each callback's onOpen finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops the sync triggers of FTS tables before migrations. No table in this schema is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Runs after migrations. For each table it builds the expected TableInfo from each
        // column's name, type, non-null flag and primary-key position (1 for the key, 0
        // otherwise). It then reads the actual layout with TableInfo.read and returns a failed
        // result at the first table that differs. Each HashMap capacity equals that table's column
        // count.
        final HashMap<String, TableInfo.Column> _columnsWatchlistsetting = new HashMap<String, TableInfo.Column>(4);
        _columnsWatchlistsetting.put("wl_setting_id", new TableInfo.Column("wl_setting_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistsetting.put("wl_setting_title", new TableInfo.Column("wl_setting_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistsetting.put("wl_setting_show", new TableInfo.Column("wl_setting_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistsetting.put("wl_setting_order", new TableInfo.Column("wl_setting_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchlistsetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchlistsetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchlistsetting = new TableInfo("watchlistsetting", _columnsWatchlistsetting, _foreignKeysWatchlistsetting, _indicesWatchlistsetting);
        final TableInfo _existingWatchlistsetting = TableInfo.read(db, "watchlistsetting");
        // Equality covers columns, foreign keys and indices; every expected foreign-key and index
        // set here is empty.
        if (!_infoWatchlistsetting.equals(_existingWatchlistsetting)) {
          // The message names the table, its entity class, and the expected and found layouts, and
          // a false result stops the database from opening. For example, if a migration leaves
          // wl_setting_show nullable, the found layout shows notNull false against the expected
          // true, and the check fails.
          return new RoomOpenHelper.ValidationResult(false, "watchlistsetting(com.fenlaza.pmobile3.local.appdatabase.WatchListSettingEntity).\n"
                  + " Expected:\n" + _infoWatchlistsetting + "\n"
                  + " Found:\n" + _existingWatchlistsetting);
        }
        final HashMap<String, TableInfo.Column> _columnsWatchListColumnsSettingModel = new HashMap<String, TableInfo.Column>(7);
        _columnsWatchListColumnsSettingModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchListColumnsSettingModel.put("nameColumn", new TableInfo.Column("nameColumn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchListColumnsSettingModel.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchListColumnsSettingModel.put("secondValue", new TableInfo.Column("secondValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchListColumnsSettingModel.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchListColumnsSettingModel.put("isCanEdit", new TableInfo.Column("isCanEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default-value argument is null for every column, because Kotlin defaults such as
        // index = 0 are applied when the object is built, not as an SQL DEFAULT.
        _columnsWatchListColumnsSettingModel.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchListColumnsSettingModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchListColumnsSettingModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchListColumnsSettingModel = new TableInfo("WatchListColumnsSettingModel", _columnsWatchListColumnsSettingModel, _foreignKeysWatchListColumnsSettingModel, _indicesWatchListColumnsSettingModel);
        final TableInfo _existingWatchListColumnsSettingModel = TableInfo.read(db, "WatchListColumnsSettingModel");
        if (!_infoWatchListColumnsSettingModel.equals(_existingWatchListColumnsSettingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "WatchListColumnsSettingModel(com.fenlaza.pmobile3.local.appdatabase.ColumnsSettingModel).\n"
                  + " Expected:\n" + _infoWatchListColumnsSettingModel + "\n"
                  + " Found:\n" + _existingWatchListColumnsSettingModel);
        }
        final HashMap<String, TableInfo.Column> _columnsLinkedAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsLinkedAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // email holds LinkedAccountEntity.account, which is renamed by @ColumnInfo, so the stored
        // column name differs from the property name.
        _columnsLinkedAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedAccount.put("secretKey", new TableInfo.Column("secretKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedAccount.put("otp", new TableInfo.Column("otp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // currentProgress is a nullable Int in the entity, hence INTEGER with notNull false.
        _columnsLinkedAccount.put("currentProgress", new TableInfo.Column("currentProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinkedAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinkedAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinkedAccount = new TableInfo("linked_account", _columnsLinkedAccount, _foreignKeysLinkedAccount, _indicesLinkedAccount);
        final TableInfo _existingLinkedAccount = TableInfo.read(db, "linked_account");
        if (!_infoLinkedAccount.equals(_existingLinkedAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "linked_account(com.fenlaza.pmobile3.local.appdatabase.LinkedAccountEntity).\n"
                  + " Expected:\n" + _infoLinkedAccount + "\n"
                  + " Found:\n" + _existingLinkedAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginaccount = new HashMap<String, TableInfo.Column>(2);
        // A TEXT column at primary-key position 1 mirrors the TEXT primary key declared in
        // createAllTables.
        _columnsLoginaccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginaccount.put("accountNo", new TableInfo.Column("accountNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginaccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginaccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginaccount = new TableInfo("loginaccount", _columnsLoginaccount, _foreignKeysLoginaccount, _indicesLoginaccount);
        final TableInfo _existingLoginaccount = TableInfo.read(db, "loginaccount");
        if (!_infoLoginaccount.equals(_existingLoginaccount)) {
          return new RoomOpenHelper.ValidationResult(false, "loginaccount(com.fenlaza.pmobile3.local.appdatabase.LoginData).\n"
                  + " Expected:\n" + _infoLoginaccount + "\n"
                  + " Found:\n" + _existingLoginaccount);
        }
        final HashMap<String, TableInfo.Column> _columnsPmpsetting = new HashMap<String, TableInfo.Column>(2);
        _columnsPmpsetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmpsetting.put("pmpSettingModel", new TableInfo.Column("pmpSettingModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPmpsetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPmpsetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPmpsetting = new TableInfo("pmpsetting", _columnsPmpsetting, _foreignKeysPmpsetting, _indicesPmpsetting);
        final TableInfo _existingPmpsetting = TableInfo.read(db, "pmpsetting");
        if (!_infoPmpsetting.equals(_existingPmpsetting)) {
          return new RoomOpenHelper.ValidationResult(false, "pmpsetting(com.fenlaza.pmobile3.local.appdatabase.PmpColumn).\n"
                  + " Expected:\n" + _infoPmpsetting + "\n"
                  + " Found:\n" + _existingPmpsetting);
        }
        final HashMap<String, TableInfo.Column> _columnsLogger = new HashMap<String, TableInfo.Column>(8);
        _columnsLogger.put("logId", new TableInfo.Column("logId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogger.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogger.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogger.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogger.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogger.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogger.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogger.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogger = new TableInfo("logger", _columnsLogger, _foreignKeysLogger, _indicesLogger);
        final TableInfo _existingLogger = TableInfo.read(db, "logger");
        if (!_infoLogger.equals(_existingLogger)) {
          return new RoomOpenHelper.ValidationResult(false, "logger(com.fenlaza.pmobile3.model.databasemodel.LoggerData).\n"
                  + " Expected:\n" + _infoLogger + "\n"
                  + " Found:\n" + _existingLogger);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c71160088951c6fdc78a4b253fc76908", "0b4d2f6c8b5c30d6a2b9f0f4d1f3e6a7");
    // The factory from the configuration builds the helper with the configured database name and
    // the callback above, so each open runs that callback's create, upgrade, validate and open
    // steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The listed tables are
    // the ones whose changes the tracker reports to registered observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watchlistsetting","WatchListColumnsSettingModel","linked_account","loginaccount","pmpsetting","logger");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes below are blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so an exception part way through rolls back every
      // table. DELETE does not reset AUTOINCREMENT counters, so new rows continue from the earlier
      // ids.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `watchlistsetting`");
      _db.execSQL("DELETE FROM `WatchListColumnsSettingModel`");
      _db.execSQL("DELETE FROM `linked_account`");
      _db.execSQL("DELETE FROM `loginaccount`");
      _db.execSQL("DELETE FROM `pmpsetting`");
      _db.execSQL("DELETE FROM `logger`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a DELETE throws. Ending the transaction commits only if
      // it was marked successful; otherwise it rolls back. The cleanup then runs a full WAL
      // checkpoint, and runs VACUUM only when no outer transaction is still open, since SQLite
      // does not allow VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, so Room can
    // check that they were supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WatchListSettingsDao.class, WatchListSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkedAccountDao.class, LinkedAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PmpSettingsDao.class, PmpSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoggerDao.class, LoggerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so a version change relies on the
    // migrations in the configuration or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WatchListSettingsDao getWatchListSettingsDao() {
    // Double-checked locking: the unlocked read returns the cached DAO quickly. The second null
    // check inside synchronized(this) stops two threads that both missed the first check from
    // building two instances. The getters below follow the same pattern.
    if (_watchListSettingsDao != null) {
      return _watchListSettingsDao;
    } else {
      synchronized(this) {
        if(_watchListSettingsDao == null) {
          _watchListSettingsDao = new WatchListSettingsDao_Impl(this);
        }
        // The field is returned while the lock is still held, so it reflects any write made under
        // that lock.
        return _watchListSettingsDao;
      }
    }
  }

  @Override
  public LinkedAccountDao getLinkedAccountDao() {
    if (_linkedAccountDao != null) {
      return _linkedAccountDao;
    } else {
      synchronized(this) {
        if(_linkedAccountDao == null) {
          _linkedAccountDao = new LinkedAccountDao_Impl(this);
        }
        return _linkedAccountDao;
      }
    }
  }

  @Override
  public LoginDao getLoginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  @Override
  public PmpSettingsDao getPmpSettingsDao() {
    if (_pmpSettingsDao != null) {
      return _pmpSettingsDao;
    } else {
      synchronized(this) {
        if(_pmpSettingsDao == null) {
          _pmpSettingsDao = new PmpSettingsDao_Impl(this);
        }
        return _pmpSettingsDao;
      }
    }
  }

  @Override
  public LoggerDao getLoggerDao() {
    if (_loggerDao != null) {
      return _loggerDao;
    } else {
      synchronized(this) {
        if(_loggerDao == null) {
          _loggerDao = new LoggerDao_Impl(this);
        }
        return _loggerDao;
      }
    }
  }
}
