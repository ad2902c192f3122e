/*
 * Enumerates three kinds of loading, with no data or behavior attached.
 */
package com.fenlaza.pmobile3.network

enum class TypeLoading {
    LOADING, LOAD_MORE, REFRESH
}
