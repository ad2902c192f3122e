/*
 * Lists the withdrawal types one currency supports, and checks whether any item's text equals a
 * localized label from the app's resources.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.content.Context

import com.fenlaza.pmobile3.R

data class WithdrawalTypesItemModel(
    val currency: String = "",
    val supportedWithdrawalType: List<SupportedWithdrawalTypeItemModel> = arrayListOf()
) {
    fun checkSupportedWithdrawTypeContainTITA(context: Context) : Boolean{
        supportedWithdrawalType.forEach {
            // The match is by text against the label in the current locale, so the server's item
            // text must use the same wording. It returns true at the first match and false for an
            // empty list.
            if (it.text == context.getString(SUPPORTED_WITHDRAWL_TYPE_ITEM.TransferIntoAccount.itemText)) return true
        }
        return false
    }

    /**
     * Each constant stores a string resource ID, which is resolved through a Context when
     * compared.
     */
    enum class CURRENCY_ITEM(val itemName:Int){
        USD(R.string.usdLabel)
    }

    enum class SUPPORTED_WITHDRAWL_TYPE_ITEM(val itemText: Int){
        TransferIntoAccount(R.string.transferInToAccountLabel)
    }
}
