/*
 * Maps a widget model to the smaller record of its id, order and status.
 */
@file:JvmName("CustomizeHomeWidgetModelKt")

package com.fenlaza.pmobile3.model.databasemodel

fun CustomizeHomeWidgetModel.convertToSaveWidgetSettings() : SaveWidgetSettings{
    return SaveWidgetSettings(this.widgetId, this.order, this.status)
}
