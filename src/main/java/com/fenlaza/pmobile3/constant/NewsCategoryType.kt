package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * Gives each news category a default flag and a label resource. MY_NEWS is the only constant with
 * isDefault set to true; the other five are false.
 */
enum class NewsCategoryType(val isDefault: Boolean, val stringSrc: Int) {
    MY_NEWS(true, R.string.myNewsLabel),
    HOLDINGS(false, R.string.holdingLabel),
    WATCHLIST(false, R.string.watchListLabel),
    EQUITIES(false, R.string.equitiesLabel),
    FUNDS(false, R.string.fundsLabel),
    FUT_FX(false, R.string.FUTFX);
}
