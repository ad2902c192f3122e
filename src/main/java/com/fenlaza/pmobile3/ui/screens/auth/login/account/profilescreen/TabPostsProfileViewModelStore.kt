/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, asking the producer anew on
 * every call.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TabPostsProfileViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * No caching: if the producer returns a different owner later, a different store comes back.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
