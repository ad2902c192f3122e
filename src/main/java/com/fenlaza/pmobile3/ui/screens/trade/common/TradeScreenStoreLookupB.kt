/*
 * Turns a ViewModelStoreOwner producer into a store producer, asking the owner producer anew
 * whenever the store is requested.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TradeScreenStoreLookupB(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
