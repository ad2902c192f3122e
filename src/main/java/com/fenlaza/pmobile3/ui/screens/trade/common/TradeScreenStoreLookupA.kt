/*
 * Adapts an owner producer into a ViewModelStore producer; each invoke calls the producer again
 * and reads its store.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TradeScreenStoreLookupA(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
