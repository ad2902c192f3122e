package com.fenlaza.pmobile3.local.appdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The PMP settings as one JSON text (read and written as PMPSettingForDb by PmpSettingsDao);
 * replaced in place under id 0.
 */
@Entity(tableName = "pmpsetting")
data class PmpColumn(
    @PrimaryKey
    val id: Int = 0,
    val pmpSettingModel: String
)
