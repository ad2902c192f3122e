/*
 * Defines the two sub-tabs, deposit and withdraw, of the robo account-type screen.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount

import java.io.Serializable

enum class DepositAccountTypeSubTabType : Serializable {
    DEPOSIT,
    WITHDRAW
}
