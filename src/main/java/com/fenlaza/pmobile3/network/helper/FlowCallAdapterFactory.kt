/*
 * Plugs Flow return types into Retrofit and turns API error codes into exceptions. The factory
 * gives FlowCallAdapter the Flow's type argument. FlowCallback then passes each non-null body to
 * resumeFilterError, which succeeds only for a BaseResponseModel with code 1. Any other body
 * resumes with the exception that parseError picks from the code.
 */
package com.fenlaza.pmobile3.network.helper

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.PresessionModel
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.exception.NeedUpdateAppException
import com.fenlaza.pmobile3.network.exception.NotEnoughCoinException
import com.fenlaza.pmobile3.network.exception.ServerDownException
import com.fenlaza.pmobile3.network.exception.SessionExpiredException

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow

import retrofit2.CallAdapter
import retrofit2.Retrofit

// Resumes with the body only when it is a response model with code 1; otherwise with the mapped error.
internal fun <T> CancellableContinuation<T>.resumeFilterError(body: T) {
    // A body that is not a BaseResponseModel has no code to check, so it takes the null branch and
    // fails with an AppException that has an empty message.
    when (val response = (body as? BaseResponseModel)) {
        null -> {
            resumeWith(Result.failure(parseError(null)))
        }

        else -> {
            when {
                // Every code other than 1, including 0, is treated as an error; for example, code
                // -42 resumes with SessionExpiredException.
                response.code != 1 -> {
                    resumeWith(Result.failure(parseError(response)))
                }

                else -> {
                    resumeWith(Result.success(body))
                }
            }
        }
    }
}

// Maps a response code to the matching exception type.
private fun parseError(response: BaseResponseModel?): AppException = when (response?.code) {
    null -> AppException("")
    -1 -> {
        // Code -1 is split by displayToastMessage: true gives NotEnoughCoinException, while false
        // or null gives an AppException that keeps the model.
        when (response?.displayToastMessage) {
            true -> NotEnoughCoinException(response?.msg ?: "")
            else -> AppException(response?.msg ?: "", model = response)
        }
    }

    -2 -> NeedUpdateAppException(
        response?.msg ?: "",
        model = response as? PresessionModel
    )

    -42 -> SessionExpiredException(response?.msg ?: "")
    -43 -> SessionExpiredException(response?.msg ?: "")
    -348 -> ServerDownException(response?.msg ?: "")
    else -> AppException(response?.msg ?: "", model = response)
}

/**
 * Lets Retrofit service methods return Flow<T>: each collection runs the call once and emits the
 * filtered body (see FlowCallback).
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for non-Flow return types.
        if (getRawType(returnType) != Flow::class.java) return null
        check(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        // For Flow<Foo>, index 0 yields Foo, or its upper bound for a wildcard, and that is the
        // type the converter must produce.
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }
}
