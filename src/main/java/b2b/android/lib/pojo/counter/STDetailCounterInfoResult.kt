/*
 * Holds a detailed quote for one counter, adding open, previous close, remark, 52-week range and
 * cpf fields to the short counter info it extends. update takes a map keyed by numeric field-id
 * strings, converts each key to Int and copies each non-empty value into the matching property,
 * through inherited properties and setters for most fields. toString prints only the fields
 * declared in this class.
 */
package b2b.android.lib.pojo.counter

class STDetailCounterInfoResult : STShortCounterInfoResult() {
    var open: String = ""
    var prevClose: String = ""
    var remark: String = ""
    var remarkDesc :String = ""
    var fiftyTwoWkHigh: String = ""
    var fiftyTwoWkLow: String = ""
    var cpf = false

    override fun update(data: Map<String, String>) {
        // Each key must parse as an integer; a non-numeric key makes toInt throw
        // NumberFormatException, which leaves update and stops the rest of the map being applied.
        for (key in data.keys) {
            val value = data[key]
            // Ids with no branch here, such as 2, SYMBOL, 4, UPDOWN and TRADE_PRICE, are ignored,
            // so prevClose, remark, fiftyTwoWkHigh, fiftyTwoWkLow and cpf keep their current values.
            when (key.toInt()) {
                // Null or empty values never overwrite, so a partial update keeps earlier data:
                // NAME mapped to "" leaves counterName as it was.
                PMPPriceFields.NAME -> if (value != null && value.isNotEmpty()) {
                    counterName = value
                }
                PMPPriceFields.BID -> if (value != null && value.isNotEmpty()) {
                    bid = value
                }
                PMPPriceFields.ASK -> if (value != null && value.isNotEmpty()) {
                    ask = value
                }
                PMPPriceFields.LAST_DONE -> if (value != null && value.isNotEmpty()) {
                    lastDone = value
                }
                PMPPriceFields.HIGH -> if (value != null && value.isNotEmpty()) {
                    high = value
                }
                PMPPriceFields.LOW -> if (value != null && value.isNotEmpty()) {
                    low = value
                }
                // The VOLUME id fills volK, the inherited volume property.
                PMPPriceFields.VOLUME -> if (value != null && value.isNotEmpty()) {
                    volK = value
                }
                PMPPriceFields.CHANGE_PERCENT -> if (value != null && value.isNotEmpty()) {
                    changePercent = value
                }
                PMPPriceFields.OPEN -> if (value != null && value.isNotEmpty()) {
                    open = value
                }
                PMPPriceFields.CHANGE -> if (value != null && value.isNotEmpty()) {
                    change = value
                }
                // Buy and sell volumes are set through the parent's setter methods rather than by
                // property assignment.
                PMPPriceFields.BUY_VOLUME -> if (value != null && value.isNotEmpty()) {
                    setbVolK(value)
                }
                PMPPriceFields.SELL_VOLUME -> if (value != null && value.isNotEmpty()) {
                    setsVolK(value)
                }
            }
        }
    }

    /**
     * Inherited quote fields such as bid, ask and lastDone are not included in this string.
     */
    override fun toString(): String {
        return "STDetailCounterInfoResult(open='$open', prevClose='$prevClose', remark='$remark', remarkDesc='$remarkDesc', fiftyTwoWkHigh='$fiftyTwoWkHigh', fiftyTwoWkLow='$fiftyTwoWkLow', cpf=$cpf)"
    }

}
