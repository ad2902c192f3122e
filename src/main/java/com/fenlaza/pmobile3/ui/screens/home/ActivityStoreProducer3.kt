package com.fenlaza.pmobile3.ui.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Provides the [ViewModelStore] of the Activity hosting the Fragment.
 */
class ActivityStoreProducer3(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * Throws IllegalStateException if the fragment is not attached, so call only while attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
