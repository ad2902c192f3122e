/*
 * Yields the ViewModelStore of an owner taken from a producer, calling the producer again on each
 * invocation.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer.invoke().viewModelStore

}
