package com.fenlaza.pmobile3.model.databasemodel



/*
 * The calls that pass the receiver of an extension of WatchListColumnsSettingModelKt.kt as the first argument.
 */

fun convertListColumnNonIndexID(receiver: List<WatchListColumnsSettingModel>): List<WatchListColumnsSettingModel> = receiver.convertListColumnNonIndexID()
