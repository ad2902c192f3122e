/*
 * Holds rating text for the overall, three-, five- and ten-year periods; each may be null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class MorningstarRatings(
    val overall: String? = null,
    val threeYears: String? = null,
    val fiveYears: String? = null,
    val tenYears: String? = null,
)
