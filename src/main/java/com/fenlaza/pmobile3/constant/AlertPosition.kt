/*
 * Maps alert price sources to positions 0 to 2, matching their ordinals.
 */
package com.fenlaza.pmobile3.constant

enum class AlertPosition(val position: Int) {
    LAST_DONE(0),
    BID_PRICE(1),
    ASK_PRICE(2)
}
