/*
 * Room DAO for the watchlistsetting table, which stores watch list column settings. It reads all
 * columns or only the shown ones, and writes lists of columns in bulk.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel

@Dao
interface WatchListSettingsDao {
    //get all watchlist settings
    @Query("SELECT * FROM watchlistsetting ORDER BY wl_setting_order")
    fun getAllColumns(): LiveData<List<WatchListColumnsSettingModel>>

    /**
     * Only rows with wl_setting_show equal to 1 are returned, sorted by title without regard to
     * case, while getAllColumns sorts by wl_setting_order.
     */
    @Query("SELECT * FROM watchlistsetting WHERE wl_setting_show = 1 ORDER BY LOWER(wl_setting_title)")
    fun getPriceColumnsWatchList(): LiveData<List<WatchListColumnsSettingModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertColumnsSettingData(list: List<WatchListColumnsSettingModel>)

    /**
     * Rows are matched by primary key, and list entries with no matching row change nothing.
     */
    @Update
    fun updateWatchListColumns(list: List<WatchListColumnsSettingModel>)

    /**
     * Deletes every row; the table itself stays.
     */
    @Query("DELETE FROM watchlistsetting")
    fun dropTable()

}
