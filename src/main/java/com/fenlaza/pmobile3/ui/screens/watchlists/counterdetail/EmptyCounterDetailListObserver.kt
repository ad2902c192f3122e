/*
 * A single shared observer that receives a counter-detail list and does nothing with it.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

internal object EmptyCounterDetailListObserver : (ArrayList<CounterDetail>) -> Unit {

    override fun invoke(value: ArrayList<CounterDetail>) {
        // No-op
    }
}
