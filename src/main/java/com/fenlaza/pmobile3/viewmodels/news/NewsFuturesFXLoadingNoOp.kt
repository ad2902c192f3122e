package com.fenlaza.pmobile3.viewmodels.news

// Loading callback used when the caller supplies none.
internal object NewsFuturesFXLoadingNoOp : (Boolean) -> Unit {
    /**
     * Ignores the loading flag so collection never needs a null check.
     */
    override fun invoke(it: Boolean) = Unit
}
