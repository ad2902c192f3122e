/*
 * Holds a numeric code and message with category, country and volatility strings for calendar
 * settings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class UpdateCalendarSettingModel(
    val categoryOption: String,
    val category: String,
    val code:Int,
    val country: String,
    val countryOption: String,
    val msg: String,
    val volatility: String
)
