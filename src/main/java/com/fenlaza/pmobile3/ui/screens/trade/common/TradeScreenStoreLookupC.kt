/*
 * Produces a ViewModelStore on demand by invoking the given owner producer at each call and
 * returning that owner's store.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TradeScreenStoreLookupC(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
