/*
 * Singleton loading callback that ignores its Boolean and does nothing.
 */
package com.fenlaza.pmobile3.viewmodels.discover

internal object LikeOnLoading: (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = Unit
}
