/*
 * Carries a currency conversion response: conversion types, currencies, process dates, and
 * password or two-factor flags, extending BaseResponseModel.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class CurrencyConversionModel(
    val conversionType: List<ConversionType>? = null,
    val currencies: List<String>? = null,
    val optIn: Boolean? = null,
    val passwordRequire: Boolean? = null,
    val processDates: List<String>? = null,
    val twoFARequire: String? = null
): BaseResponseModel()
