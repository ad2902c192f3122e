/*
 * Defers owner resolution to call time: each invocation runs ownerProducer afresh and hands back
 * its ViewModelStore.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProviderCopy(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
