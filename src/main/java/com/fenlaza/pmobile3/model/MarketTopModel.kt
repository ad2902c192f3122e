/*
 * Holds one pmpTopic with its list of top-counter rows, as a BaseResponseModel subclass.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class MarketTopModel(
    val pmpTopic: String? = null,
    var topCounters: ArrayList<MarketTopItemModel>? = null
) : BaseResponseModel()
