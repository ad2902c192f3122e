/*
 * Alert fields as lowercase text; "change %" keeps its space before the sign.
 */
package com.fenlaza.pmobile3.constant

enum class PriceAlertType(val field: String) {
    PRICE("last done"),
    VOLUME_K("volume(k)"),
    CHANGE_PERCENT("change %");

}
