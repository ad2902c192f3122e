package com.fenlaza.pmobile3.model.databasemodel

/**
 * Defaults allow building with no arguments; an empty widgetId is not rejected here.
 */
data class SaveWidgetSettings(val widgetId: String = "", var order: Int = 0, var status: Int = 0) //TODO check empty widget Id
