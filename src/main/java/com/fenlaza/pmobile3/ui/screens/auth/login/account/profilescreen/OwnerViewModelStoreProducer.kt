/*
 * Resolves an owner lazily from the given producer and returns that owner's ViewModelStore.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast is unchecked and throws ClassCastException if the producer yields a non-owner.
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
