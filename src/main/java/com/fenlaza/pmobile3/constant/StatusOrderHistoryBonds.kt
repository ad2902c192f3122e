/*
 * Maps each bond order-history status code to a constant and the colour resource used to show it.
 * Codes are one-character strings. DONE and PARTIAL_DONE share the positive colour, and REJECTED
 * alone uses the negative one.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class StatusOrderHistoryBonds(val statusCode: String, val color: Int) {
    WITHDRAWN("4", R.color.colorRegular),
    EXPIRED("C", R.color.colorRegular),
    REJECTED("8", R.color.colorNegative),
    RECEIVED("D", R.color.colorRegular),
    RECEIVED_REQUOTE_ACCEPTED("5", R.color.colorRegular),
    RECEIVED_NEW("0", R.color.colorRegular),
    RECEIVED_ACCEPTED("N", R.color.colorRegular),
    WORKING_ORDER("3", R.color.colorRegular),
    DONE("2", R.color.colorPositive),
    PARTIAL_DONE("1", R.color.colorPositive),
    PENDING_WITHDRAW("6", R.color.colorSubText),
    RECEIVED_REQUOTE_PENDING_AMEND("E", R.color.colorRegular)
}
