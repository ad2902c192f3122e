/*
 * Holds the mutable fields of one order being placed, built from its defaults and filled in
 * afterwards. Only position is fixed once the object is built.
 */
package com.fenlaza.pmobile3.model.usso.model

import android.os.Parcelable
import com.fenlaza.pmobile3.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so only those are
 * written to a Parcel; colorAction is computed again after reading.
 */
@Parcelize
data class PlaceOrderModel(var instrument: Instrument = Instrument(),
                           var stockName: String = "",
                           var strikePrice: String = "",
                           var action: String = "",
                           val position: String = "",
                           var type: Int = 0,
                           var orderType: ItemTypeUSSOModel = ItemTypeUSSOModel(),
                           var expiryDate: String = "",
                           var settlementCurrency: ItemTypeUSSOModel = ItemTypeUSSOModel(),
                           var validity: ItemTypeUSSOModel = ItemTypeUSSOModel(),
                           var totalValue: String = "",
                           var limitPrice: String = "",
                           var quantity: String = "",
                           var paymentType: ItemTypeUSSOModel = ItemTypeUSSOModel(),
                           var openClose: ItemTypeUSSOModel = ItemTypeUSSOModel(),
                           var stockmarket: String = ""

) : Parcelable {
    /**
     * Only the exact, case-sensitive text "BUY" gives colorPositive; "buy", an empty action or any
     * other value gives colorNegative.
     */
    val colorAction
        get() = if (action == "BUY") R.color.colorPositive else R.color.colorNegative
}
