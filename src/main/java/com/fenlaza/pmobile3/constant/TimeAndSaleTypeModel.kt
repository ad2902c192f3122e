/*
 * Immutable description of one trade type; idNameType defaults to 0 when it is omitted.
 */
package com.fenlaza.pmobile3.constant

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class TimeAndSaleTypeModel(val nameType: String, @StringRes val idNameType: Int = 0, val value: String, @ColorRes val color: Int)
