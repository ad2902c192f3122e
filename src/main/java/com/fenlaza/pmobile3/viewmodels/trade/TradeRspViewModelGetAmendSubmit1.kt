package com.fenlaza.pmobile3.viewmodels.trade

/*
 * Result callback of getAmendSubmit.
 * Ignores the boolean it receives.
 * */
object TradeRspViewModelGetAmendSubmit1 : (Boolean) -> Unit {
    /**
     * Does nothing, so the result of getAmendSubmit never reaches any state or caller.
     */
    override fun invoke(p1: Boolean) {
    }
}
