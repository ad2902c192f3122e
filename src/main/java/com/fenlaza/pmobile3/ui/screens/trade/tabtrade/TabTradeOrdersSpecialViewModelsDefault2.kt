/*
 * A zero-argument function that calls ownerProducer again on each invoke and returns that owner's
 * viewModelStore, so the owner is looked up only when the store is needed.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TabTradeOrdersSpecialViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
