package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * Order actions and statuses as the API writes them (upper case), with the colour they are shown in.
 */
enum class OrderDetailType(val type: String, val color: Int) {
    BUY("BUY", R.color.colorPositive),
    SELL("SELL", R.color.colorNegative),
    DONE("DONE", R.color.colorPositive),
    REJECTED("REJECTED", R.color.colorNegative),
    SWITCH_IN("SWITCH IN", R.color.colorSecondaryVariant2),
    SWITCH_OUT("SWITCH OUT", R.color.colorSecondaryVariant2),
    RSP_MONTHLY("RSP MONTHLY", R.color.blue6FA8DC),
    NEW_PLAN("NEW PLAN", R.color.blue6FA8DC),
    CHANGE_FROM("CHANGE FROM", R.color.blue6FA8DC),
    CHANGE_TO("CHANGE TO", R.color.blue6FA8DC),
    STOP_PLAN("STOP PLAN", R.color.blue6FA8DC);

    companion object {
        /** Colour of an action or status, matched ignoring case; the regular text colour otherwise. */
        fun getColor(value: String?): Int =
            values().firstOrNull { it.type == value?.uppercase() }?.color ?: R.color.colorRegular
    }
}
