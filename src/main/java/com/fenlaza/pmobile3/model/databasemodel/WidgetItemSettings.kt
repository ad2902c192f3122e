/*
 * Response model mapping the JSON data field to a list of CustomizeHomeWidgetModel items.
 */
package com.fenlaza.pmobile3.model.databasemodel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class WidgetItemSettings(@SerializedName("data") val widgetItemSettings: List<CustomizeHomeWidgetModel> = emptyList()) : BaseResponseModel()
