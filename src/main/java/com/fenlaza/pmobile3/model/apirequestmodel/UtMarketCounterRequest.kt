package com.fenlaza.pmobile3.model.apirequestmodel

import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.utils.LocaleUtils

/**
 * Model for Utmarket Counter screen
 *
 * @property accountType: user's account type
 * @property top: number of assets shown
 */
data class UtMarketCounterRequest(
    val accountType: String,
    val rankOption: String,
    val rankType: String,
    val top: String,
    val assets: String,
    val language: Int = LocaleUtils.LANGUAGE,
    val osVersion: String = OS_VERSION_PHASE0_EX)
