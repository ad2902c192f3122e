/*
 * Returns, on each call, the host activity's default ViewModel factory; requireActivity throws if
 * the fragment is not attached yet.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
