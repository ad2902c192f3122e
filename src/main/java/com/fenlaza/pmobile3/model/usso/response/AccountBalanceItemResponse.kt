package com.fenlaza.pmobile3.model.usso.response

import android.content.Context
import android.os.Parcelable
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.usso.model.IpoDataModel
import com.fenlaza.pmobile3.utils.formatByPattern
import kotlinx.parcelize.Parcelize

/**
 * The balances of the options account: portfolio value, buying power, available balance (numbers)
 * and the profit-and-loss text as the server shows it.
 */
@Parcelize
data class AccountBalanceItemResponse(
    val portfolioValue: Double? = null,
    val buyingPower: Double? = null,
    val availableBalance: Double? = null,
    val infixPlf: String? = null
) : Parcelable {
    /** The name/value cells of the balance details grid, amounts as the options tab shows them. */
    fun convertToListIpoDataModel(context: Context): List<IpoDataModel> = listOf(
        IpoDataModel(context.getString(R.string.portfolioValueLabel), portfolioValue?.formatByPattern("#,###.##")),
        IpoDataModel(context.getString(R.string.buyingPower), buyingPower?.formatByPattern("#,###.##")),
        IpoDataModel(context.getString(R.string.availableBalanceLabel), availableBalance?.formatByPattern("#,##0.00")),
        IpoDataModel(context.getString(R.string.profitLossLabel), infixPlf)
    )
}
