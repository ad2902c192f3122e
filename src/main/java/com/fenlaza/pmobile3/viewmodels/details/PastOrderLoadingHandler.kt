/*
 * A loading callback that ignores every loading state it gets.
 */
package com.fenlaza.pmobile3.viewmodels.details

internal object PastOrderLoadingHandler : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {}
}
