/*
 * Binds the CFD limit-order dialog to the DMA trade ticket's navigation-graph view model, feeding
 * its limit orders to the adapter and its ticket info to the condition list.
 */
package com.fenlaza.pmobile3.ui.common

import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.Action
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel

class DialogLimitOrderTradeTicketCFDDMA(
    tab: String,
    itemChoose: String,
    ifDoneOrder: String,
    callBackLimitOrder: (String, String) -> Unit,
    callBack: (Action) -> Unit
) : DialogLimitOrderTradeTicketCFD(
    tab,
    itemChoose,
    ifDoneOrder,
    callBackLimitOrder,
    callBack
) {
    /**
     * Empty strings and no-op callbacks let the framework recreate the fragment without arguments.
     */
    constructor() : this("", "", "", { _, _ -> }, {})

    /**
     * Scoped to that graph, so screens within it share one instance.
     */
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(
        R.id.nav_trade_ticket_cfd_dma
    )


    override fun initObserver() {
        mTradeTicketCFDViewModel.mLimitOrderCFDLiveData.observe(this) {
            mAdapterLimitOrder.setList(it)
        }

        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(this) {
            setListCondition(it)
        }
    }
}
