/*
 * Fetches the ViewModelStore from the owner the producer returns; the producer runs on each call,
 * so the owner is found late.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
