/*
 * Trigger price sources with a numeric code, a name and a label resource that is 0 when none is
 * given. Bid is 1, Ask 2 and Last Done 3.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TriggerPriceType(val type: Int, val value: String, val idNameValue: Int = 0) {
    DEFAULT_TYPE(0, ""),
    ASK_TYPE(2, "Ask Price",R.string.askPriceLael),
    LAST_DONE_TYPE(3, "Last Done Price",R.string.lastDonePriceLabel),
    BID_TYPE(1, "Bid Price",R.string.bidPriceLabel),
}
