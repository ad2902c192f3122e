/*
 * Maps each counter detail to the result of setMarket on its price with its market, hands that
 * list to the ideas card adapter, then triggers the PMP topic subscription.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.setMarket

class CounterDetailsObserver(private val ideas: TabIdeas) : (List<CounterDetail>?) -> Unit {
    override fun invoke(listCounter: List<CounterDetail>?) {
        // A null list skips both the adapter update and the subscription.
        if (listCounter == null) return
        val listCounterModel =
            listCounter.map { it.price.setMarket(it.market) }
        ideas.mDiscoverIdeasCardAdapter.setList(listCounterModel)
        // Runs only after setList has received the new cards.
        ideas.subscribePMPTopicWithPmpSetting()
    }
}
