package com.fenlaza.pmobile3.model.apirequestmodel

import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.utils.LocaleUtils

/**
 * Configuration of news filter & sort
 *
 * @property autoDetect: imply that user allow system auto detect which language is best for him
 * @property newsLanguage: contains preferred languages (comma-separated values)
 * @property assets: user's interested assets
 * @property source: news sources
 */
data class UpdateNewsSettingRequest(
    val autoDetect: String,
    val newsLanguage: String,
    val assets: String,
    val source: String,
    val subject: String,
    val industry: String,
    val country: String,
    val osVersion: String = OS_VERSION_PHASE0_EX,
    val language: Int = LocaleUtils.LANGUAGE
)
