/*
 * Declares two string keys as compile-time constants, reachable from Java through
 * PreviewScreenerRequestModelKt.
 */
@file:JvmName("PreviewScreenerRequestModelKt")

package com.fenlaza.pmobile3.model.screener

const val KEY_FILTER_VALUE_DISPLAY = "filterValueDisplay"
const val KEY_FILTER_VALUE_MOBILE = "filterValueMobile"
