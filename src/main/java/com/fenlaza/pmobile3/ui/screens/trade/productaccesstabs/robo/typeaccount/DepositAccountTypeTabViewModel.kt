/*
 * Holds a DepositsAccountType for the tab screen, starting as the cash account type.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount

import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.DepositsAccountType

class DepositAccountTypeTabViewModel : ViewModel(){

    var accountType: DepositsAccountType =
        DepositsAccountType.CASH_ACCOUNT_TYPE
}
