package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Store producer for viewModels: the ViewModelStore of the produced owner.
 */
public class OwnerViewModelStoreLambda(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override public fun invoke(): ViewModelStore {
        // The owner is asked for again on every call and never cached here.
        return ownerProducer().viewModelStore
    }
}
