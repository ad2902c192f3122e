/*
 * Copies the first account's status from an account-opening response into the dashboard view model
 * and stored preferences, so both hold the same string.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import android.content.Context
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountOpeningResponseModel

internal class AccountStatusObserver(
    private val screen: CounterDetailScreen,
    private val context: Context
) : (AccountOpeningResponseModel?) -> Unit {

    override fun invoke(it: AccountOpeningResponseModel?) {
        // A null response, an empty account list or a null status all become an empty string.
        val status = it?.accounts?.firstOrNull()?.accountStatus ?: ""
        screen.mDashBoardViewModel.mOpenAccount.value = status
        PrefData.setStatusTradePage(context, status)
    }
}
