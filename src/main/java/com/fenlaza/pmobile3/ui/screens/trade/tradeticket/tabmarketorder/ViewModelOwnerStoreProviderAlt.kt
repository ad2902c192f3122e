/*
 * Same as ViewModelOwnerStoreProvider: each call gets a fresh owner from the producer and returns
 * its ViewModelStore.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves owner viewModelStore lazily.
 */
class ViewModelOwnerStoreProviderAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
