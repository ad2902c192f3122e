/*
 * Calls the owner producer at once and returns its ViewModelStore; inlining avoids allocating the
 * lambda.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal inline fun viewModelStoreOf(ownerProducer: () -> ViewModelStoreOwner): ViewModelStore {
    return ownerProducer().viewModelStore
}
