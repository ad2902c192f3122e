/*
 * Maps an owner producer to that owner's ViewModelStore, evaluating the producer on each
 * invocation.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TabPostsProfileViewModelStoreFromOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is fetched at call time, so it may be created after this object.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
