package com.fenlaza.pmobile3.viewmodels.news

// Loading callback used when the caller supplies none.
internal object NewsRelatedLoadingNoOp : (Boolean) -> Unit {
    /**
     * Ignores the loading flag; kept as a ready default for related-news loading.
     */
    override fun invoke(it: Boolean) = Unit
}
