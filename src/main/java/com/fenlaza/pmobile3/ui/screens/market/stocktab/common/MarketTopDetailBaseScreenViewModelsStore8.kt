/*
 * Turns an owner producer into a function that returns that owner's ViewModelStore.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MarketTopDetailBaseScreenViewModelsStore8(private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStore> {
    /**
     * The producer runs anew on each call, and nothing is cached between calls.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
