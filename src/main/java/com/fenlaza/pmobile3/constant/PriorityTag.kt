/*
 * Tag labels; COUNTRY's text is "Region", so match on value, not name.
 */
package com.fenlaza.pmobile3.constant

enum class PriorityTag(val value: String) {
    ASSET_CLASS("Asset Class"),
    SECTOR("Sector"),
    COUNTRY("Region"),
    CURRENCY("Currency"),
    INDUSTRY("Industry"),
    STRATEGY("Strategy");
}
