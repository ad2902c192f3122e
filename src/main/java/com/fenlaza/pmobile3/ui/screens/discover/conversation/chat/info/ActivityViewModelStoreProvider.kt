/*
 * Hands out the host activity's view-model store, so view models kept there can be shared across
 * that activity's fragments.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
