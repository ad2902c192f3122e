/*
 * Handles a trading-account pick from DialogSelectTradingAccount. It stores the account number,
 * shows it on the home screen label, stamps the current time on the view model, reloads the
 * screen's data, and finally closes the dialog.
 */
package com.fenlaza.pmobile3.ui.screens.home

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentHomeScreenBinding
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount

class HomeScreenAccountSelectedAction(
    private val ctx: Context,
    private val binding: FragmentHomeScreenBinding,
    private val screen: HomeScreen
) : Function2<DialogSelectTradingAccount<Accounts>, Accounts, Unit> {
    override fun invoke(
        dialog: DialogSelectTradingAccount<Accounts>,
        selectedAccount: Accounts
    ) {
        // The number is saved under a fixed key every time. The per-account copy below uses the
        // upper-cased B2B account number itself as the key, so each logged-in B2B account keeps
        // its own choice.
        PrefUtil.getInstance(ctx)
            .putValue("TRADING_ACCOUNT_NUMBER", selectedAccount.tradingAcctNo)
        // Also remember the selection per B2B account, when one is logged in
        PrefUser.getB2BAccountNo(ctx)?.upperCase()?.let { accountKey ->
            PrefUtil.getInstance(ctx).putValue(
                key = accountKey,
                value = selectedAccount.tradingAcctNo
            )
        }
        binding.tvSelectTradingAccount.text = "${screen.getString(R.string.tradingACNoLabel)}: ${selectedAccount.tradingAcctNo}"
        // The time stamp and the reload run only after both preference writes and the label update
        // have finished.
        screen.viewModel.setCurrentTime(System.currentTimeMillis())
        screen.reLoadData()
        dialog.dismiss()
    }
}
