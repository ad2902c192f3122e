/*
 * Chooses between country-region selection mode and screener filter mode by integer value 0 or 1.
 */
package com.fenlaza.pmobile3.constant

enum class TypeCountryRegionAdapter(val value: Int) {
    COUNTRY_REGION_SELECT(0),
    FILTER_SCREENER_SELECT(1)
}
