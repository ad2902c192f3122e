/*
 * Handles a pick in the switch-account dialog: it switches to the chosen account through the
 * profile view model, stores that account's display text and closes the dialog.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.BottomSwitchAccountModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.MeAccountListModel
import com.fenlaza.pmobile3.ui.common.DialogSwitchAccount

internal class SwitchAccountHandler(
    private val list: List<MeAccountListModel.AccountList>,
    private val profileScreen: ProfileScreen
) : Function2<DialogSwitchAccount<MeAccountListModel>, BottomSwitchAccountModel, Unit> {

    override fun invoke(
        dialog: DialogSwitchAccount<MeAccountListModel>,
        item: BottomSwitchAccountModel
    ) {
        // This is skipped when the picked row is the logged-in one or equals the stored account
        // number, so picking the current account only closes the dialog.
        if (!item.isLogged && item.value != PrefUser.getAccountNo()) {
            item.value?.let {
                profileScreen.mViewModel.switchAccount(it)
            }
            // The text of the first list entry with the same value is saved. If no entry matches,
            // an empty string is stored.
            val accountId = list.find { it.value == item.value }?.text
            profileScreen.context?.let {
                PrefUtil.getInstance(it).putValue("KEY_ACCOUNT_ID", accountId.orEmpty())
            }
        }
        dialog.dismiss()
    }

}
