/*
 * Singleton loading callback that ignores its argument and does nothing.
 */
package com.fenlaza.pmobile3.viewmodels.discover

internal object HidePostOnLoading: (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = Unit
}
