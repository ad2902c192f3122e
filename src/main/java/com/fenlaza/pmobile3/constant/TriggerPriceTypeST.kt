/*
 * The same trigger price sources as TriggerPriceType, but numbered Ask 1, Last Done 2 and Bid 3,
 * so the codes differ between the two.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TriggerPriceTypeST(val type: Int, val value: String, val idNameValue: Int = 0) {
    DEFAULT_TYPE(0, ""),
    ASK_TYPE(1, "Ask Price",R.string.askPriceLael),
    LAST_DONE_TYPE(2, "Last Done Price",R.string.lastDonePriceLabel),
    BID_TYPE(3, "Bid Price",R.string.bidPriceLabel),
}
