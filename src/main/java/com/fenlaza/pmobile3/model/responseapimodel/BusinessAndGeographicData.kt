/*
 * Holds one named entry's revenue, percentage, operating income and assets as nullable BigDecimal
 * values.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.Expose
import java.math.BigDecimal

data class BusinessAndGeographicData(
    var name : String? = null,
    var revenue: BigDecimal? = null,
    var percentage : BigDecimal? = null,
    var operatingIncome : BigDecimal? = null,
    var assets : BigDecimal? = null,

    @field:Expose(deserialize = false)
    var color : Int = 0
)
