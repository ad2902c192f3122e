/*
 * Room DAO interface that declares no database operations.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos

import androidx.room.Dao

@Dao
interface WatchListDao {
}
