package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.adapter.ProfileItemAdapter

/**
 * [Function0] implementation for providing an instance of [ProfileItemAdapter].
 * @see [ProfileItemAdapter]
 * @see [Function0]
 * */
internal object ProfileAdapterProvider : Function0<ProfileItemAdapter> {
    /**
     * Returns a new adapter on every call.
     */
    override fun invoke(): ProfileItemAdapter {
        return ProfileItemAdapter()
    }
}
