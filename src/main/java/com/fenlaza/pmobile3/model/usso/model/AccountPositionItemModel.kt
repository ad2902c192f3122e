/*
 * Holds one account position row for a list, where typeItem marks it as a header or a normal
 * entry. Display values are derived once at construction: signed quantity and P/L text with
 * matching color resources, the expiry date reformatted from yyMMdd to dd/MM/yyyy, and a Put/Call
 * label. A copy with changed fields runs the constructor again, so its derived values follow the
 * new fields.
 */
package com.fenlaza.pmobile3.model.usso.model

import android.os.Parcelable
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatByPattern
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPositionItemModel(
    val averagePrice: Double = 0.0,
    val commodityCode: String = "",
    val contractCode: String = "",
    val contractType: String = "",
    val coveredQty: Int = 0,
    val expiryDate: String = "",
    val instrument: String = "",
    val lastPrice: Double = 0.0,
    val margin: Double = 0.0,
    val marketValue: Double = 0.0,
    val netQty: Int = 0,
    val pl: Double = 0.0,
    val positionId: String = "",
    val stockCode: String = "",
    val typeItem: Int = TYPE_ITEM_NORMAL,
    val counterId: String = ""
) : Parcelable {
    companion object {
        /**
         * A header row is built with every other field left at its default.
         */
        const val TYPE_ITEM_HEADER = 1
        const val TYPE_ITEM_NORMAL = 2
        private const val POSITION_PUT = "P"
        private const val POSITION_CALL = "C"
        private const val FORMAT_DATE_POSITION_FROM_API = "yyMMdd"
        const val FORMAT_DATE_POSITION_SO = "yy/MM/dd"
    }

    // The text color.
    val colorQty = if (netQty > 0) R.color.colorPositive else R.color.colorNegative
    //the text to display; example: +5 or -5
    val infixQty = if (netQty > 0) "+${netQty.formatByPattern("#,###")}" else "${netQty.formatByPattern(
        "#,###")}"

    //properties for PL(P/L)
    val colorPL = if (pl < 0) R.color.colorNegative else if (pl > 0) {
        R.color.colorPositive
    } else R.color.colorRegular
    /**
     * Only a positive P/L gets an added plus sign; zero and negative values are shown exactly as
     * the formatter returns them.
     */
    val infixPL = if (pl > 0) "+${pl.formatByPattern("#,###.##")}" else pl.formatByPattern("#,###.##")

    /**
     * The raw expiryDate is parsed using the API pattern and rewritten as day/month/four-digit
     * year.
     */
    val expiryDateFormat: String = expiryDate.convertToDateStr(FORMAT_DATE_POSITION_FROM_API, "dd/MM/yyyy")
    fun getValueContractType(): String {
        // Any code other than P, including an empty one, is labelled Call.
        return if (contractType == POSITION_PUT) "Put" else "Call"
    }

}
