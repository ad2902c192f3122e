/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields; the producer runs
 * again on each invoke, so the owner is found late.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerViewModelStoreProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
