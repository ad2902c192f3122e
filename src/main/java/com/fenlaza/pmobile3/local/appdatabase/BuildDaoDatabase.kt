/*
 * Gives access to each DAO through the appDatabase property of the AppApplication passed in. The
 * methods add no logic or caching of their own, so every call reads the property again.
 * getLoggerDao keeps the nullable type that AppDatabase declares for loggerDao, so callers must
 * handle null.
 */
package com.fenlaza.pmobile3.local.appdatabase

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.local.appdatabase.daos.LinkedAccountDao
import com.fenlaza.pmobile3.local.appdatabase.daos.LoggerDao
import com.fenlaza.pmobile3.local.appdatabase.daos.LoginDao
import com.fenlaza.pmobile3.local.appdatabase.daos.PmpSettingsDao
import com.fenlaza.pmobile3.local.appdatabase.daos.WatchListSettingsDao

object BuildDaoDatabase {

    fun getWatchListSettingsDao(application: AppApplication): WatchListSettingsDao =
            application.appDatabase.watchListSettingsDao

    fun getLinkedAccountDao(application: AppApplication): LinkedAccountDao =
            application.appDatabase.linkedAccountDao

    fun getLoginDao(application: AppApplication): LoginDao =
            application.appDatabase.loginDao

    fun getPmpSettingsDao(application: AppApplication): PmpSettingsDao =
            application.appDatabase.pmpSettingsDao

    fun getLoggerDao(application: AppApplication): LoggerDao? =
            application.appDatabase.loggerDao
}
