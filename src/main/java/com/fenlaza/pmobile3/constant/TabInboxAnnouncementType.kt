/*
 * Announcement tab kinds, each holding the string resource id of its label; ordinals follow
 * declaration order.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TabInboxAnnouncementType(val stringSrc : Int) {
    GENERAL(R.string.generalLabel),
    STOCKS(R.string.stocksLabel),
    UT(R.string.utLabel),
    CFD(R.string.cfdLabel),
    FUT_FX(R.string.FUTFX)
}
