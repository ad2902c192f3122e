/*
 * Bridges Retrofit's callback API to a suspended coroutine: each branch resumes the continuation
 * once and then calls a logger. A non-2xx status resumes with an AppException. A transport failure
 * resumes with a ServerException. A null body resumes with an AppException whose cause is a
 * NullPointerException naming the service method. Any other body goes through resumeFilterError,
 * which checks its code.
 */
package com.fenlaza.pmobile3.network.helper

import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.exception.ServerException
import com.fenlaza.pmobile3.utils.LoggerException

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response

internal class FlowCallback<T>(
    private val continuation: CancellableContinuation<T>
) : Callback<T> {

    override fun onResponse(call: Call<T>, retrofitResponse: Response<T>) {
        when (retrofitResponse.isSuccessful) {
            // Non-2xx status: the error body is not read here; the whole response is handed to the
            // logger.
            false -> {
                continuation.resumeWith(
                    Result.failure(
                        AppException("")
                    )
                )
                LoggerException.logExceptionServerError(response = retrofitResponse)
            }

            true -> {
                when (val body = retrofitResponse.body()) {
                    null -> {
                        val nullPointerException = createNullPointerError(call = call)
                        continuation.resumeWith(
                            Result.failure(
                                AppException("", createNullPointerError(call = call))
                            )
                        )
                        LoggerException.logExceptionFlowCallBodyNull(
                            response = retrofitResponse,
                            exception = nullPointerException
                        )
                    }

                    else -> {
                        // A present body can still carry an error code, so resumeFilterError
                        // decides between success and failure.
                        continuation.resumeFilterError(body)
                        LoggerException.logExceptionFlowCallErrorResponse(response = retrofitResponse)
                    }
                }
            }
        }
    }

    /**
     * Reached when no HTTP response was obtained, such as on network or conversion errors; the
     * original throwable is kept as the cause.
     */
    override fun onFailure(call: Call<T>, throwable: Throwable) {
        continuation.resumeWith(
            Result.failure(
                ServerException(throwable.message ?: "", throwable)
            )
        )
        LoggerException.logExceptionOnFailure(
            call.request().url.toString(),
            throwable
        )
    }

    private fun createNullPointerError(call: Call<T>): NullPointerException {
        // Retrofit tags a request with Invocation for service-interface calls; without that tag
        // the exception carries no message.
        val invocation = call.request().tag(Invocation::class.java)
            ?: return NullPointerException()
        val method = invocation.method()
        // For example, a method getUser declared in an interface Api gives "Response from <fully
        // qualified Api name>.getUser was null but …".
        return KotlinNullPointerException(
            "Response from " +
                    method.declaringClass.name +
                    '.' + method.name +
                    " was null but response body type was declared as non-null"
        )
    }

    /**
     * Summarises the status message, code and body on several lines; reading errorBody() with
     * string() consumes that body.
     */
    private fun <T> createDebugErrorMessage(response: Response<T>): String {
        val body = if (response.isSuccessful) {
            response.body()?.toString()
        } else {
            response.errorBody()?.string()
        }
        return (("DEBUG MODE\n"
                + " Message: " + response.message() + "\n"
                + " Code: " + response.code() + "\n"
                + " Body: " + body))
    }
}
