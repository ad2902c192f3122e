package com.fenlaza.pmobile3.local.appdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A watch-list setting row (the table WatchListSettingsDao's declared queries name): its title,
 * whether it is shown, and its position.
 */
@Entity(tableName = "watchlistsetting")
data class WatchListSettingEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "wl_setting_id")
    val id: Int = 0,
    @ColumnInfo(name = "wl_setting_title")
    val title: String? = null,
    @ColumnInfo(name = "wl_setting_show")
    val show: Boolean = true,
    @ColumnInfo(name = "wl_setting_order")
    val order: Int = 0
)
