package com.fenlaza.pmobile3.network.helper

import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Adapts a Retrofit call into a cold Flow that emits exactly one value; each collection enqueues
 * a fresh copy of the call object.
 */
internal class FlowCallAdapter<T>(
    private val responseType: Type,
) : CallAdapter<T, Flow<T>> {
    override fun responseType(): Type =
        responseType

    override fun adapt(call: Call<T>): Flow<T> =
        flow {
            val currentCall = call.clone()
            val result = suspendCancellableCoroutine<T> { continuation ->
                continuation.invokeOnCancellation { currentCall.cancel() }
                currentCall.enqueue(FlowCallback(continuation))
            }
            emit(result)
        }
}
