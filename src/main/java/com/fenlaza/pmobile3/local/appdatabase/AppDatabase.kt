/*
 * Defines the app's Room database as a process-wide singleton built in getDatabase, with a list of
 * schema migrations and a creation callback. createWatchListColumn refills the watchlist column
 * settings: it runs in a coroutine on the IO dispatcher, clears the table through the DAO and
 * inserts one row for each PMPFieldsForSetting value. The creation callback and the migrations
 * ending at version 11 all call it. It works through INSTANCE rather than the database handed to
 * the callback, so its DAO calls run only when INSTANCE is set at the time the coroutine runs.
 */
package com.fenlaza.pmobile3.local.appdatabase

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.local.appdatabase.daos.LinkedAccountDao
import com.fenlaza.pmobile3.local.appdatabase.daos.LoggerDao
import com.fenlaza.pmobile3.local.appdatabase.daos.LoginDao
import com.fenlaza.pmobile3.local.appdatabase.daos.PmpSettingsDao
import com.fenlaza.pmobile3.local.appdatabase.daos.WatchListSettingsDao
import com.fenlaza.pmobile3.model.databasemodel.LoggerData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Version and schema export come from the constants VERSION and EXPORT_SCHEMA.
 */
@Database(entities = [
    WatchListSettingEntity::class,
    ColumnsSettingModel::class,
    LinkedAccountEntity::class,
    LoginData::class,
    PmpColumn::class,
    LoggerData::class],
        version = VERSION,
        exportSchema = EXPORT_SCHEMA)

abstract class AppDatabase : RoomDatabase() {

    abstract val watchListSettingsDao: WatchListSettingsDao

    abstract val linkedAccountDao: LinkedAccountDao

    abstract val loginDao: LoginDao

    abstract val pmpSettingsDao: PmpSettingsDao

    abstract val loggerDao: LoggerDao?

    companion object {

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATION_2_11: Migration = object : Migration(2, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ALTER TABLE ADD COLUMN throws if the column already exists, so the exception is
                // logged and the migration goes on to refill the column settings.
                try {
                    database.execSQL("ALTER TABLE `LinkedAccount` ADD COLUMN `currentProgress` INTEGER")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                createWatchListColumn()
            }
        }
        private val MIGRATION_3_11: Migration = object : Migration(3, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createWatchListColumn()
            }
        }
        private val MIGRATION_4_11 = object : Migration(4, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createWatchListColumn()
            }
        }

        private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createWatchListColumn()
            }
        }

        private val MIGRATION_2_4: Migration = object : Migration(2, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE `LinkedAccount` ADD COLUMN `currentProgress` INTEGER")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private val MIGRATION_4_10: Migration = object : Migration(4, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this step succeed when a LoggerData table is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LoggerData` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `date` BIGINT NOT NULL, `path` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `code` TEXT NOT NULL, `message` TEXT NOT NULL)");
            }
        }

        // Volatile makes the assignment made inside the lock visible to threads that read INSTANCE
        // without taking it.
        @Volatile
        private var INSTANCE: AppDatabase? = null

        // Returns the cached instance when it is set. Otherwise it builds one under the
        // companion's lock, using the application context so the singleton does not hold on to a
        // shorter-lived Context.
        fun getDatabase(context: Context): AppDatabase =
                INSTANCE ?: synchronized(this) {
                    val instance = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java, POEMS3_DB)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_2_4)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_10)
                            .addMigrations(MIGRATION_2_11)
                            .addMigrations(MIGRATION_3_11)
                            .addMigrations(MIGRATION_4_11)
                            .addMigrations(MIGRATION_10_11)
                            .addMigrations(MIGRATION_11_12)
                            .addCallback(rdc)
                            .build()
                    INSTANCE = instance
                    instance
                }


        // onCreate runs only when the database file is first created, so a fresh install gets the
        // watchlist column settings seeded.
        val rdc = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                createWatchListColumn()
            }
        }

        fun createWatchListColumn() {
            GlobalScope.launch(Dispatchers.IO) {
                INSTANCE?.watchListSettingsDao?.dropTable()
                val columnSetting = PMPFieldsForSetting.values().map {
                    it.columnsSettingModel
                }
                INSTANCE?.watchListSettingsDao?.insertColumnsSettingData(columnSetting)
            }
        }
    }
}
