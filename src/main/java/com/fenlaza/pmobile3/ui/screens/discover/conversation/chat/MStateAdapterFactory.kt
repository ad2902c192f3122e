/*
 * Singleton supplier that creates a new StateAdapter every time it is invoked.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import com.fenlaza.pmobile3.network.StateAdapter

internal object MStateAdapterFactory : Function0<StateAdapter> {
    override fun invoke(): StateAdapter {
        return StateAdapter()
    }
}
