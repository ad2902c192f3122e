/*
 * Time-and-sale trade types, each wrapping a model with a display name, a label resource, a value
 * and a colour. The value of AUCTION lists two codes separated by a comma, while the other types
 * hold one code each.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TimeAndSaleTradeTypeSG(val timeAndSaleTypeModel: TimeAndSaleTypeModel) {
    AUCTION(TimeAndSaleTypeModel(nameType = "Auction", idNameType = R.string.auctionLabel, value = "0,3", color = R.color.colorRegular)),
    BUY_UP(TimeAndSaleTypeModel(nameType = "Buy Up", idNameType = R.string.buyUpLabel, value = "1", color = R.color.colorPositive)),
    SELL_DOWN(TimeAndSaleTypeModel(nameType = "Sell Down", idNameType = R.string.sellDownLabel, value = "2", color = R.color.colorNegative)),
}
