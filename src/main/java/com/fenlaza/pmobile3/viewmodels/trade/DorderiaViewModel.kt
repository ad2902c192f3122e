/*
 * Turns UI events (named actions, community group details, dashboard tab positions, and navigation
 * destinations with a bundle) into DorderiaManager.sendAction calls. The named-action and group
 * overloads work out a name and description, then pass them to the shared (actionName,
 * actionDescription) overload. The tab and destination overloads call the manager directly. Two
 * flags limit the Watchlist and Me tab reports to one each per view model instance.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.DorderiaActionName
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.removeSpaces
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.GroupDetail
import com.fenlaza.pmobile3.utils.SingleLiveEvent

/**
 * Reports screen navigation to DorderiaManager, always under the NAVIGATION action key.
 */
class DorderiaViewModel : ViewModel() {

    companion object {
        /**
         * Maximum length of the group name after title-casing and space removal; longer names are
         * cut to their first 12 characters.
         */
        private const val GROUP_NAME_LIMIT_SIZE = 12
    }

    /**
     * Both flags start true and are set false on the first matching send. Nothing here sets them
     * back, so each tab is reported at most once while this view model lives.
     */
    private var isNeedSendActionWatchList = true
    private var isNeedSendActionMe = true

    fun onHandleSendActionDorderia(dorderiaActionName: DorderiaActionName?) {
        // Picks the description key for the action; any name not listed, including null, gets a
        // null description.
        val actionKey = when (dorderiaActionName) {
            DorderiaActionName.TRADE_READY -> DorderiaActionKey.ROBO_I_AM_READY.action
            DorderiaActionName.TRADE_NEW_PORTFOLIO -> DorderiaActionKey.ROBO_NEW_PORTFOLIO.action
            DorderiaActionName.TRADE_PREVIEW_PORTFOLIO -> DorderiaActionKey.ROBO_PORTFOLIO.action
            DorderiaActionName.TRADE_SBP_GIRO -> DorderiaActionKey.RSP_SBP_GIRO_FORM.action
            DorderiaActionName.TRADE_UT_GIRO -> DorderiaActionKey.RSP_UT_GIRO_FORM.action
            DorderiaActionName.COMMUNITY_BEGIN -> DorderiaActionKey.COMMUNITY_BEGIN.action
            DorderiaActionName.COMMUNITY_SEMINARS -> DorderiaActionKey.COMMUNITY_SEMINARS.action
            DorderiaActionName.ME_PAYNOW -> DorderiaActionKey.DEPOSIT_PAYNOW.action
            DorderiaActionName.ME_ENETS -> DorderiaActionKey.DEPOSIT_ENETS.action
            DorderiaActionName.ME_ACCEPT_PROCEED -> DorderiaActionKey.ROBO_NEW_PORTFOLIO_PROCEED.action
            DorderiaActionName.ME_W8BEN -> DorderiaActionKey.FORMS_W8BEN.action
            else -> null
        }
        // A null action name sends nothing, even though actionKey was already worked out.
        dorderiaActionName?.let {
            onHandleSendActionDorderia(it.actionName, actionKey)
        }
    }

    fun onHandleSendActionDorderia(groupDetail: GroupDetail?) {
        // A null groupDetail or groupName gives an empty name, which is still formatted and sent.
        var groupName = groupDetail?.groupName?.lowerCase() ?: ""
        groupName = groupName.toTitleCase().removeSpaces()
        // Example: "InvestingIdeasClub" has 18 characters, so it is cut to "InvestingIde";
        // "MyFirstGroup" is exactly 12 and is kept.
        if (groupName.length > GROUP_NAME_LIMIT_SIZE) {
            groupName = groupName.subSequence(0, GROUP_NAME_LIMIT_SIZE).toString()
        }
        // The COMMUNITY_GROUPS action name acts as the format pattern, and the formatted result is
        // sent as both the name and the description.
        val actionName = String.format(DorderiaActionName.COMMUNITY_GROUPS.actionName, groupName)
        onHandleSendActionDorderia(actionName, actionName)
    }

    /**
     * Uppercases the first character and every character that follows a space, editing a char
     * array in place.
     */
    private fun String.toTitleCase(): String {
        val string = toCharArray()
        // The loop stops before the last index so that string[i + 1] stays in bounds; for an empty
        // string the range is empty and the result is empty.
        for (i in 0 until string.size - 1) {
            val letter = string[i]
            if (letter == ' ' || i == 0) {
                if (i == 0) {
                    string[i] = Character.toUpperCase(letter)
                } else {
                    string[i + 1] = Character.toUpperCase(string[i + 1])
                }
            }
        }
        return String(string)
    }

    /**
     * Every overload except the tab and destination ones ends here, always under the NAVIGATION
     * key; the description defaults to null.
     */
    fun onHandleSendActionDorderia(actionName: String, actionDescription: String? = null) {
        DorderiaManager.sendAction(DorderiaActionKey.NAVIGATION.action, actionName, actionDescription)
    }

    /**
     * Positions that match neither the Watchlist nor the Me screen, and repeat visits once a flag
     * is cleared, send nothing.
     */
    fun onHandleSendActionDorderia(position: Int) {
        if (position == DashBoardMenuPortal.WATCHLIST_SCREEN.position && isNeedSendActionWatchList) {
            isNeedSendActionWatchList = false
            DorderiaManager.sendAction(
                DorderiaActionKey.NAVIGATION.action,
                DorderiaActionName.WATCHLIST.actionName
            )
        } else if (position == DashBoardMenuPortal.ME_SCREEN.position && isNeedSendActionMe) {
            isNeedSendActionMe = false
            DorderiaManager.sendAction(
                DorderiaActionKey.NAVIGATION.action,
                DorderiaActionName.ME.actionName
            )
        }
    }

    fun onHandleSendActionDorderia(id: Int, bundle: Bundle?) {
        when (id) {
            R.id.toDepositTabScreen -> {
                // A missing bundle or key gives -1, which matches no branch below, so nothing is
                // sent.
                val currentScreen = bundle?.getInt("CURRENT_SCREEN", -1) ?: -1
                // 0 = deposit, 1 = withdrawal, 2 = currency conversion tab
                when (currentScreen) {
                    0 -> {
                        DorderiaManager.sendAction(
                            DorderiaActionKey.NAVIGATION.action,
                            DorderiaActionName.ME_DEPOSIT.actionName,
                            DorderiaActionKey.ME_DEPOSIT.action
                        )
                    }
                    1 -> {
                        DorderiaManager.sendAction(
                            DorderiaActionKey.NAVIGATION.action,
                            DorderiaActionName.ME_WITHDRAWAL.actionName,
                            DorderiaActionKey.ME_WITHDRAWAL.action
                        )
                    }
                    2 -> {
                        DorderiaManager.sendAction(
                            DorderiaActionKey.NAVIGATION.action,
                            DorderiaActionName.ME_CURRENCY_CONVERSION.actionName,
                            DorderiaActionKey.ME_CONVERT_CURRENCY.action
                        )
                    }
                }
            }
            // CFD activation ignores the bundle and always sends the same name and description.
            R.id.toCFDActivation -> {
                DorderiaManager.sendAction(
                    DorderiaActionKey.NAVIGATION.action,
                    DorderiaActionName.ME_ACTIVATION.actionName,
                    DorderiaActionKey.CFD_ACTIVATION.action
                )
            }
        }
    }

    /**
     * Public event holder for DorderiaActionName values; it is created when the view model is
     * constructed, even though it is declared after the methods.
     */
    val mDorderiaActionNameGiro = SingleLiveEvent<DorderiaActionName>()

}
