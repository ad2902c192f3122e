/*
 * Holds nullable robo-account figures and renders cost and aumBased as display strings through
 * formatCommonDecimal.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.extensions.formatCommonDecimal

data class AccountRoboDetailDataModel (
    var cost: Float? = null,
    var aum: Double? = null,
    var aumBased: Float? = null,
    var currCd: String? = null,
    var invCap: Float? = null,
    var updatedAt: String? = null
) {

    fun getCostToDisplay(): String?
    {
        // A null cost, or a null formatting result, falls back to "0.00".
        return cost?.toString()?.formatCommonDecimal() ?: "0.00"
    }

    /**
     * A null aumBased is shown as "0.00".
     */
    fun getAumBasedToDisplay(): String?
    {
        return aumBased?.toString()?.formatCommonDecimal() ?: "0.00"
    }

    /**
     * JvmName avoids a JVM signature clash with getAumBasedToDisplay().
     */
    @get:JvmName("aumBasedToDisplayOf") val aumBasedToDisplay: String? get() = getAumBasedToDisplay()
}
