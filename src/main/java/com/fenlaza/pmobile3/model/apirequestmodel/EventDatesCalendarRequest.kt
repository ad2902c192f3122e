package com.fenlaza.pmobile3.model.apirequestmodel

import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.utils.LocaleUtils

/**
 * Model for EventDates Calendar API request
 */
data class EventDatesCalendarRequest(
    val countrycode: String,
    val volatility: String,
    val categories: String,
    val startEventDate: String?,
    val endEventDate: String?,
    val view: String,
    val flag: String,
    val language: Int = LocaleUtils.LANGUAGE,
    val osVersion: String = OS_VERSION_PHASE0_EX)
