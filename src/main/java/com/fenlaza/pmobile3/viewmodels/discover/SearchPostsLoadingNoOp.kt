package com.fenlaza.pmobile3.viewmodels.discover

/**
 * No-op loading callback placeholder.
 */
internal val SearchPostsLoadingNoOp: (Boolean) -> Unit = {}
