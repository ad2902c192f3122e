/*
 * Hands out the default view-model factory of the fragment's host activity each time it is
 * invoked.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
