/*
 * Confirms a CFD trade ticket using view models shared across the nav_trade_ticket_cfd_dma
 * navigation graph rather than the parent dialog's own. Each emitted modify model rebuilds the
 * view, and each non-null counter-information emission refreshes the counter name and details.
 */
package com.fenlaza.pmobile3.ui.common

import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class DialogConfirmTradeTicketCFDDMA(
    type: String?,
    market: String?,
    callback: (status: String?) -> Unit
) :
    DialogConfirmTradeTicketCFD(type, market, callback) {

    /**
     * Graph-scoped, so the dma graph must be on the back stack when this is first read.
     */
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_dma)

    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_dma)

    override fun initObserver() {
        mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.observe(this, Observer {
            initView(it)
        })
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(this, Observer {
            // Null emissions are ignored, so the previous counter name and details stay shown.
            it?.let {value ->
                counterName = value.counterName
                initCounterInfoCFD(value)
            }
        })
    }
}
