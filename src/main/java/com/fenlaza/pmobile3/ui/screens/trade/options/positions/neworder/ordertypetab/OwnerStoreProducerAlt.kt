/*
 * Resolves the owner through its producer at every call and returns that owner's ViewModelStore.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
