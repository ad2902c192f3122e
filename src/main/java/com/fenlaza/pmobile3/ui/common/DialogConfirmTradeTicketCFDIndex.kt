/*
 * Confirms a CFD index trade by observing the ticket and counter view models shared across the
 * nav_trade_ticket_cfd_index graph and redrawing the dialog from their updates.
 */
package com.fenlaza.pmobile3.ui.common

import androidx.navigation.navGraphViewModels

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class DialogConfirmTradeTicketCFDIndex(type: String?, market: String?, onConfirmed: (String?) -> Unit) : DialogConfirmTradeTicketCFD(type, market, onConfirmed) {
    /**
     * Graph scoping gives this dialog the same instances as other destinations in that graph.
     */
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_index)
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_index)

    override fun initObserver() {
        mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.observe(this) {
            initView(it)
        }

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(this) {
            // A null counter update is skipped, so counterName and the counter views keep their
            // previous values.
            it ?: return@observe
            counterName = it.counterName
            initCounterInfoCFD(it)
        }
    }
}
