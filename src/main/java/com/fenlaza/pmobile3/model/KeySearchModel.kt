/*
 * Wraps one search key string that callers can overwrite in place.
 */
package com.fenlaza.pmobile3.model

data class KeySearchModel(
    var keySearch: String
)
