/*
 * Holds an optional watch list id, index and enabled flag.
 */
package com.fenlaza.pmobile3.network.request

data class UpdateSequenceWatchListRequest(val watchListId: Int? = null, val index: Int? = null, val isEnabled: Boolean? = null)
