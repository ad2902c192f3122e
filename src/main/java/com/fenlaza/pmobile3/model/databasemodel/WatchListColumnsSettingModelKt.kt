@file:JvmName("WatchListColumnsSettingModelKt")

package com.fenlaza.pmobile3.model.databasemodel

/**
 * Resets id and index to 0 on copies, leaving the originals unchanged; the copies keep isColumnsSort.
 */
fun List<WatchListColumnsSettingModel>.convertListColumnNonIndexID(): List<WatchListColumnsSettingModel> =
    map { it.copy(id = 0, index = 0).apply { isColumnsSort = it.isColumnsSort } }
