/*
 * Handles a pick in the trading-account dialog: it saves the chosen trading account number to
 * preferences, shows it in the profile header and then closes the dialog.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentProfileScreenBinding
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.ui.common.DialogSelectTradingAccount

internal class AccountSelectedAction(
    private val ctx: Context,
    private val binding: FragmentProfileScreenBinding,
    private val profileScreen: ProfileScreen
) : Function2<DialogSelectTradingAccount<Accounts>, Accounts, Unit> {

    override fun invoke(dialog: DialogSelectTradingAccount<Accounts>, item: Accounts) {
        PrefUtil.getInstance(ctx)
            .putValue("TRADING_ACCOUNT_NUMBER", item.tradingAcctNo)
        // The number is also saved under the upper-cased login account number as the key, so each
        // login keeps its own choice. This step is skipped when no account number is stored.
        PrefUser.getAccountNo(ctx)?.upperCase()?.let {
            PrefUtil.getInstance(ctx).putValue(it, item.tradingAcctNo)
        }
        binding.layoutProfileR1.tvAccountNo.text =
            "${profileScreen.getString(R.string.tradingACNoLabel)}: ${item.tradingAcctNo}"
        dialog.dismiss()
    }

}
