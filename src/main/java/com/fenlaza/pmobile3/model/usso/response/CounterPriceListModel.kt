/*
 * Holds a page of option contracts with strike bounds, and derives per-type, call or put lists
 * sorted by strike price.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.fenlaza.pmobile3.constant.OptionType
import com.fenlaza.pmobile3.model.usso.model.OptionChainModel

data class CounterPriceListModel(
    var strikePriceMin: String? = null,
    var strikePriceMax: String? = null,
    var counterOptions: List<CounterOptionsItemModel> = arrayListOf(),
    var totalPage: Int = 0
) {
    /**
     * Matches optionType exactly and case-sensitively, unlike the call and put getters, and keeps
     * only the strike and expiry of each entry.
     */
    fun getStrikeList(optionType: String): List<OptionChainModel> {
        return counterOptions.filter { it.optionType == optionType }
            .map { OptionChainModel(it.strikePrice, it.expiredDate) }
            .sortedBy { it.strikePrice }
    }

    /**
     * Matches the call char value ignoring case; the stable sort keeps equal strikes in their
     * input order.
     */
    fun getCallList(): List<CounterOptionsItemModel> {
        return counterOptions.filter { it.optionType.equals(OptionType.CALL.charValue, true) }
            .sortedBy { it.strikePrice }
    }

    /**
     * Works like getCallList but for puts, returning a new list and leaving counterOptions
     * unchanged.
     */
    fun getPutList(): List<CounterOptionsItemModel> {
        return counterOptions.filter { it.optionType.equals(OptionType.PUT.charValue, true) }
            .sortedBy { it.strikePrice }
    }
}
