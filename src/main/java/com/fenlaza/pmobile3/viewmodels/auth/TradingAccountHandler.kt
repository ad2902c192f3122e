/*
 * Builds a response handler that chooses the active trading account and caches the account list.
 * For a non-null default account number, a choice already stored under that key wins; otherwise
 * the first account in the response is stored there. The chosen value is also written to
 * TRADING_ACCOUNT_NUMBER.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context

import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.TradeAccountModel

import retrofit2.Response

val tradingAccountHandler: (defaultAccountNo: String?, context: Context?) ->
((Response<TradeAccountModel>) -> Unit)? = { defaultAccountNo, context ->
    { response ->
        response.body()?.let { tradeAccountModel ->
            val accountNo = defaultAccountNo
            val tradingAccountList = tradeAccountModel.accounts
            // An empty list or a null default account skips the choice, but the list is still
            // saved below.
            if (tradingAccountList.isNotEmpty() && accountNo != null) {
                val value = PrefUtil.getInstance().getValue(accountNo, "")
                // Example: with no stored value for the default account and accounts A then B, A
                // is written under both keys.
                if (value.isNullOrEmpty()) {
                    PrefUtil.getInstance().putValue(
                        accountNo,
                        tradingAccountList[0].tradingAcctNo
                    )
                    PrefUtil.getInstance().putValue(
                        "TRADING_ACCOUNT_NUMBER",
                        tradingAccountList[0].tradingAcctNo
                    )
                } else {
                    PrefUtil.getInstance().putValue(
                        accountNo,
                        value
                    )
                    PrefUtil.getInstance().putValue(
                        "TRADING_ACCOUNT_NUMBER",
                        value
                    )
                }
            }
            PrefUser.saveTradingAccount(tradeAccountModel.accounts)
        }
    }
}
