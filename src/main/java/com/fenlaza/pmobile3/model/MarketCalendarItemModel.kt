package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.MarketCalendar

/**
 * Data class for market calendar item data
 */
data class MarketCalendarItemModel(

        val publishedDate: String,
        val publishedTime: String,
        val marketName: String,
        val actual: Float,
        val conCenSus: Float,
        val previous: Float,
        val viewType: Int = MarketCalendar.DATE_TYPE.viewType

)
