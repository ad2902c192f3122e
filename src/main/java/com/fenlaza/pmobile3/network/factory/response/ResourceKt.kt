/*
 * Helpers that log a throwable and wrap it as an Error, and that transform a Success's data while
 * passing the other states through.
 */
@file:JvmName("ResourceKt")

package com.fenlaza.pmobile3.network.factory.response

import timber.log.Timber

fun <T> Throwable.toResourceError(): Resource<T> {
    Timber.e(this)
    return Resource.Error(error = this)
}

fun <T, E> Resource<T>.mapSuccess(transform: (T) -> E): Resource<E> {
    // Success yields a new instance that keeps no page, moreData or handled flag, while Loading
    // and Error are returned as the same instance with theirs.
    return when (this) {
        is Resource.Success -> Resource.Success(transform(data() as T))
        is Resource.Initialize -> Resource.Initialize as Resource<E>
        is Resource.Loading -> this as Resource<E>
        is Resource.Error -> this as Resource<E>
    }
}
