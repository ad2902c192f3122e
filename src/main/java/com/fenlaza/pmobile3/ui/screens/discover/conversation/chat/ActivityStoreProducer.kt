/*
 * Returns the host activity's ViewModelStore, so view models fetched through it live at activity
 * scope; throws when detached.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
