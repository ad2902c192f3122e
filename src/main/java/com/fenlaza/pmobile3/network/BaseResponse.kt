/*
 * Models the states of a network request for callers: Success with a payload, Loading tagged by
 * TypeLoading, Failure with the throwable and an optional Call, and Empty and None with no
 * payload.
 */
package com.fenlaza.pmobile3.network

import retrofit2.Call

sealed class BaseResponse<out T> {
    data class Success<out T>(val response: T) : BaseResponse<T>()
    data class Loading<out T>(val type: TypeLoading = TypeLoading.LOADING) : BaseResponse<T>() {
        fun isRefresh() = type == TypeLoading.REFRESH
        fun isLoading() = type == TypeLoading.LOADING
        fun isLoadMore() = type == TypeLoading.LOAD_MORE
    }
    data class Failure<out T>(val response: Call<@UnsafeVariance T>?, val throwable: Throwable) : BaseResponse<T>()
    /**
     * Empty and None are plain classes, so two instances are never equal. Check them with is
     * instead.
     */
    class Empty<out T> : BaseResponse<T>()
    class None<out T> : BaseResponse<T>()
}
