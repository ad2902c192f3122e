package com.fenlaza.pmobile3.ui.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Provides the default ViewModel factory of the Activity hosting the Fragment.
 */
class ActivityFactoryProducer4(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory{
        // Throws if the fragment is not attached; the factory belongs to the activity, not the
        // fragment.
        return fragment.requireActivity().defaultViewModelProviderFactory

    }
}
