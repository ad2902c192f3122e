package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen

/**
 * The OCO tab of the CFD FX trade ticket: the CFD OCO tab on the CFD FX graph's view models;
 * BaseTabOCO gives it the mini FX quantity multiplier.
 */
class TabOCOFxScreen : TabOCOScreen() {
    override val tradeTicketGraphId: Int get() = R.id.nav_trade_ticket_cfd_fx

    /** Both legs' quantities are labelled in lots (after TabOCOScreen's "Lot size" label), as on TabTradeTicketCFDFxScreen. */
    override fun initObserver() {
        super.initObserver()
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) { info ->
            mTabOCOScreenBinding?.run { listOf(iclQuantityOCO, iclQuantityOCOStopLimit) }?.forEach {
                it.tvTriggerPrice.text = getString(R.string.x10QuantityLabel, TabTradeTicketCFDFxScreen.showLotSizeCFDFX(info.fxQuantityMultiplierMini))
            }
        }
    }

    /** Both legs' quantities are typed in lots, as on TabTradeTicketCFDFxScreen, and sent as lots x fxQuantityMultiplierMini. */
    override fun handleTradeCFDOCO() {
        super.handleTradeCFDOCO()
        val lot = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.fxQuantityMultiplierMini.convertStringToDouble()
        mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value = mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.run {
            copy(quantity = (quantity.convertStringToNumberToLong() * lot).toString(),
                ocoStopLimitQuantity = (ocoStopLimitQuantity.convertStringToNumberToLong() * lot).toString())
        }
    }
}
