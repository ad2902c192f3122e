/*
 * Records the first account's status from an account opening response in the dashboard view
 * model's open account value and in the trade page preference. A missing model, empty account list
 * or null status is stored as an empty string.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import android.content.Context
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountOpeningResponseModel

class AccountStatusObserver(
    private val screen: DashBoardScreen,
    private val context: Context
) : (AccountOpeningResponseModel?) -> Unit {
    override fun invoke(model: AccountOpeningResponseModel?) {
        val accountStatus = model?.accounts?.firstOrNull()?.accountStatus ?: ""
        screen.mDashBoardViewModel.mOpenAccount.value = accountStatus
        PrefData.setStatusTradePage(context, accountStatus)
    }
}
