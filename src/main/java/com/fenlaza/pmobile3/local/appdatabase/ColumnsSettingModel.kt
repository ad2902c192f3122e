package com.fenlaza.pmobile3.local.appdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored watch-list price columns (read and written as WatchListColumnsSettingModel by
 * WatchListSettingsDao).
 */
@Entity(tableName = "WatchListColumnsSettingModel")
data class ColumnsSettingModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val nameColumn: String?,
    val value: String?,
    val secondValue: String?,
    val isVisible: Boolean,
    val isCanEdit: Boolean,
    val index: Int = 0
)
