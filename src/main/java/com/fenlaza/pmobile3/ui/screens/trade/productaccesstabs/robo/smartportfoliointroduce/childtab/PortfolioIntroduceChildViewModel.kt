package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the portfolio type and the page of one introduction child screen.
 */
class PortfolioIntroduceChildViewModel : ViewModel() {
    val smartPortfolioType = MutableLiveData<INTRODUCE_PORTFOLIO_TYPE>()
    val tabIntroduceCurrent = MutableLiveData<INTRODUCE_TAB_CURRENT>()
}
