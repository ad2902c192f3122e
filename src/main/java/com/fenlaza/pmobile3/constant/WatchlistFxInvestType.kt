/*
 * Column labels, each held as the display string in status.
 */
package com.fenlaza.pmobile3.constant

// Status for WatchListFx
enum class WatchlistFxInvestType(val status: String) {
    NAME_STATUS("Name"),
    BID_STATUS("Bid"),
    OFFER_STATUS("Offer"),
    HIGH_STATUS("High")
}
