/*
 * Wraps each order code in a SortSequenceTBSModel with an integer from 0 to 4 that follows
 * declaration order; the codes match OrderTypeTradeTicket's, except LIT and MTL.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.model.SortSequenceTBSModel

enum class OrderTypeSequenceTBS(val value: SortSequenceTBSModel) {
    MARKET_ORDER(SortSequenceTBSModel("MO", 0)),
    LIMIT_ORDER(SortSequenceTBSModel("LO", 1)),
    STOP_LIMIT_ORDER(SortSequenceTBSModel("SLO", 2)),
    MARKET_ON_OPEN_ORDER(SortSequenceTBSModel("MOO", 3)),
    MARKET_ON_CLOSE_ORDER(SortSequenceTBSModel("MOC", 4));
}
