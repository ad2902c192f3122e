/*
 * Extensions that turn a Flow into Resource callbacks and attach side effects to Resource flows.
 * collectByResource and collectByResourceDorderia stop an optional performance trace and check
 * connectivity. They then run the upstream on Dispatchers.IO and pass each value to result as
 * Resource.Success, or a caught upstream failure as an error Resource. The onResource operators
 * re-emit every item unchanged after running their action, so they can be chained before
 * collection.
 */
package com.fenlaza.pmobile3.network.helper

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.exception.AppExceptionDorderia
import com.fenlaza.pmobile3.network.exception.NoNetworkException
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.factory.response.mapSuccess
import com.fenlaza.pmobile3.network.factory.response.toResourceError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

fun <T> Flow<Resource<T>>.loading(onLoading:() -> Unit): Flow<Resource<T>>
   = onStart {
    onLoading.invoke()
}

suspend fun <T : Any?> Flow<T>.collectByResource(
    keyLogPerformance: String? = null,
    result: (Resource<T>) -> Unit,
) {
    // The trace is stopped before the connectivity check, so it ends even when no request runs.
    keyLogPerformance?.let {
        FirebasePerformanceManager.stopTracePerformance(it)
    }

    // With no network the flow is never collected, and result gets exactly one error.
    if (!AppApplication.instance.isNetworkAvailable()) {
        result.invoke(NoNetworkException().toResourceError())
        return
    }

    // catch only handles upstream failures, so an exception thrown by result inside collect is not
    // turned into an error Resource.
    this.flowOn(Dispatchers.IO)
        .catch { cause ->
            result(
                if (cause !is AppException) AppException(
                    "", cause
                ).toResourceError() else cause.toResourceError()
            )
        }.collect {
            result.invoke(Resource.Success(it))
        }
}

/**
 * Collects a Dorderia API response. Errors that are not an [AppException]
 * are reported as an [AppExceptionDorderia].
 */
suspend fun <T : Any?> Flow<T>.collectByResourceDorderia(
    keyLogPerformance: String? = null,
    result: (Resource<T>) -> Unit,
) {
    keyLogPerformance?.let {
        FirebasePerformanceManager.stopTracePerformance(it)
    }

    if (!AppApplication.instance.isNetworkAvailable()) {
        result.invoke(NoNetworkException().toResourceError())
        return
    }

    // Unlike collectByResource, this variant does not pass a non-AppException cause to the
    // AppExceptionDorderia it reports.
    this.flowOn(Dispatchers.IO)
        .catch { cause ->
            result(
                (cause as? AppException ?: AppExceptionDorderia("")).toResourceError()
            )
        }.collect {
            result.invoke(Resource.Success(it))
        }
}

fun <T, E> Flow<Resource<T>>.mapResource(onMap: (T?) -> E?) = map {
    it.mapSuccess(onMap)
}

fun <T : Any?> Flow<Resource<T>>.onResourceSuccess(action: suspend (T?) -> Unit): Flow<Resource<T>> =
    flow {
        this@onResourceSuccess.collect {
            // The action finishes before the item is emitted, so downstream collectors see the
            // item only after it.
            if (it.isSuccess) {
                action(it.data())
            }
            emit(it)
        }
    }

fun <T : Any?> Flow<Resource<T>>.onResourceError(action: suspend (Throwable?) -> Unit): Flow<Resource<T>> =
    flow {
        this@onResourceError.collect {
            if (it.isError) {
                action(it.error())
            }
            emit(it)
        }
    }

fun <T : Any?> Flow<Resource<T>>.onResourceLoading(action: suspend (Boolean) -> Unit): Flow<Resource<T>> =
    flow {
        this@onResourceLoading.collect {
            // The action is called for every item, not only loading ones, with that item's
            // isLoading flag.
            action(it.isLoading)

            emit(it)
        }
    }
