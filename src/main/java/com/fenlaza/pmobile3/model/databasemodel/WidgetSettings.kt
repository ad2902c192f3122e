/*
 * Wraps a list of saved widget settings, each with id, order and status.
 */
package com.fenlaza.pmobile3.model.databasemodel

data class WidgetSettings(val widgetSettings: List<SaveWidgetSettings>)
