/*
 * Calls the owner producer anew on each invocation and returns that owner's view model store.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is chosen when the store is requested, not when this object is built.
        return ownerProducer.invoke().viewModelStore
    }
}
