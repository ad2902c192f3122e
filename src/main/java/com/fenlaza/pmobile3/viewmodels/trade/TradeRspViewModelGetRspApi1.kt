package com.fenlaza.pmobile3.viewmodels.trade

/*
 * Function getRspApi.
 * Ignores the boolean it receives.
 * */
 object TradeRspViewModelGetRspApi1 : (Boolean) -> Unit {
     /**
      * Does nothing, so the boolean from getRspApi is discarded.
      */
     override fun invoke(p1: Boolean) {
     }
 }
