/*
 * Immutable row with optional market, title and amount text; type defaults to the viewType of
 * InTraDayCashType.DATA_MARKET_TYPE.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.InTraDayCashType

data class InTraDayCrashModel(
        val market: String? = null,
        val title: String? = null,
        val amount: String? = null,
        val type: Int = InTraDayCashType.DATA_MARKET_TYPE.viewType
)
