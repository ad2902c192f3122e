/*
 * Calls the owner supplier on each invocation, casts the result to ViewModelStoreOwner and returns
 * its store, throwing ClassCastException otherwise.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducerSecond(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
