/*
 * Resolves the owner on each invoke through the producer, then returns the ViewModelStore that
 * owner holds.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
