/*
 * Domain form of withdrawal form info, with helpers that find the USD entry in withdrawalTypes by
 * comparing each currency with a localized label.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.content.Context

data class WithdrawalforminfoModel(
    val withdrawalTypes: List<WithdrawalTypesItemModel> = arrayListOf(),
    val passwordRequire: Boolean = false,
    val otherAccounts: List<OtherAccountsItemModel> = arrayListOf(),
    val processDates: List<String> = arrayListOf(),
    val accountInfos: List<AccountInfosItemModel> = arrayListOf(),
    val twoFARequire: Boolean = false,
    val rewardOptions: List<RewardOptionsItemModel> = arrayListOf()
){
    /**
     * Returns the first entry whose currency equals the USD label. With no match, indexOfFirst
     * gives -1 and withdrawalTypes[-1] throws IndexOutOfBoundsException.
     */
    fun getWithdrawalTypesItemModelUSD(context: Context):WithdrawalTypesItemModel{
        return withdrawalTypes[withdrawalTypes.indexOfFirst {
            it.currency == context.getString(WithdrawalTypesItemModel.CURRENCY_ITEM.USD.itemName)
        }]
    }

    /**
     * Uses the same comparison as the lookup above and returns false for an empty list. A true
     * result means getWithdrawalTypesItemModelUSD will find an entry.
     */
    fun checkIsContainUSD(context: Context): Boolean{
        return withdrawalTypes.any{it.currency == context.getString(WithdrawalTypesItemModel.CURRENCY_ITEM.USD.itemName)}
    }
}
