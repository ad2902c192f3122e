package com.fenlaza.pmobile3.viewmodels.discover

/**
 * No-op loading callback placeholder.
 */
internal val PostDetailLoadingNoOp: (Boolean) -> Unit = {}
