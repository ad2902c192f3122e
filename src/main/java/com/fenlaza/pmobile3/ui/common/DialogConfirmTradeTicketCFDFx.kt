/*
 * Shows a CFD/FX trade confirmation dialog fed by two view models shared across the
 * nav_trade_ticket_cfd_fx graph. Both observers lead into formatPriceByDecimal, which draws the
 * ticket once both values are present.
 */
package com.fenlaza.pmobile3.ui.common

import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class DialogConfirmTradeTicketCFDFx(
    tradePage: String?,
    market: String?,
    action: ((String?) -> Unit),
) : DialogConfirmTradeTicketCFD(tradePage, market, action) {
    /**
     * Scoped to the navigation graph, so this dialog gets the same instance as other destinations
     * in that graph.
     */
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_fx)

    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_fx)

    override fun initObserver() {
        mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.observe(this) {
            formatPriceByDecimal()
        }

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(this) { counterInfo ->
            if (counterInfo == null) return@observe
            counterName = counterInfo.counterName
            initCounterInfoCFD(counterInfo)
            formatPriceByDecimal()
        }
    }

    /**
     * Returns without drawing until both LiveData values and the binding exist, so whichever
     * observer fires last does the render.
     */
    private fun formatPriceByDecimal() {
        val mTradeTicketCFDModifyModel = mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value ?: return
        val mCounterInformationModel = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value ?: return
        if (mTradeTicketBinding == null) return
        // Quantity formatting runs before initView, and only when fxQuantityMultiplierMini is
        // non-null.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.fxQuantityMultiplierMini?.let {
            isFormatQuantityValue(it)
        }
        initView(mTradeTicketCFDModifyModel)
    }
}
