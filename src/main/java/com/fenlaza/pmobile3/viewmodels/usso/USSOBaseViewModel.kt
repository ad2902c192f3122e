/*
 * Wraps a USSO API call in a cold Flow of USSOResource states that subclasses collect into
 * LiveData through collectToResource. The flow checks the network first, emits loading, runs the
 * call, and then maps the HTTP status and the body's code field to a success or error resource.
 * The onLoading callback is set true before the call. Every path past the network check ends by
 * calling it with false again, including the catch block.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.service.usso.USSOInterface
import com.fenlaza.pmobile3.network.ussoapi.ErrorCode
import com.fenlaza.pmobile3.network.ussoapi.ErrorMessage
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.utils.LoggerException
import java.io.Serializable
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import timber.log.Timber

open class USSOBaseViewModel : ViewModel() {
    /**
     * The USSO API, built on each use like the fetch helpers of this package do.
     */
    protected val ussoApiService: USSOInterface
        get() = BuildClientPhase1.getUSSOService()

    /**
     * Nothing runs until the flow is collected. isLoading only controls the loading emission,
     * while onLoading is always toggled. Passing onRecallApi enables both the last-time save and
     * the timeout extra.
     */
    protected suspend fun <T> requestApi(
        isLoading: Boolean = true,
        onLoading: ((Boolean) -> Unit) = {},
        url: String = "",
        onRecallApi: (() -> Unit)? = null,
        apiCall: suspend () -> Response<T>,
    ): Flow<USSOResource<T?>> where T : USSOBaseResponse =
        flow<USSOResource<T?>> {
            // Check network
            if (!AppApplication.getInstance().isNetworkAvailable()) {
                // Returns before onLoading(true), so no loading state is emitted and onLoading is
                // never called on this path.
                emit(USSOResource.error(null, ErrorMessage(ErrorCode.NETWORK_NOT_AVAILABLE)))
                return@flow
            }

            onLoading.invoke(true)

            // Loading....
            if (isLoading) {
                emit(USSOResource.loading())
            }

            // Call API
            val response = apiCall.invoke()
            // Retrofit gives a null body for non-2xx responses, so apiResponse is only read in the
            // HTTP 200 branch.
            val apiResponse = response.body()
            val httpStatus = response.code()

            when (httpStatus) {
                HttpURLConnection.HTTP_OK -> {
                    // Check API response is nullable
                    if (apiResponse == null) {
                        emit(USSOResource.error(null, ErrorMessage(ErrorCode.UNKNOWN_ERROR)))
                    } else if (apiResponse.code == 1) {
                        emit(USSOResource.success(apiResponse, apiResponse.msg))
                        // Save the last request time if success and have onRecallApi
                        onRecallApi?.let {
                            SessionPrefData.saveLastTime(System.currentTimeMillis())
                        }
                    } else if (apiResponse.code == -43) {
                        // Session timeout: notify listeners, passing the recall callback when possible
                        val intent = Intent("KEY_SEND_SESSION_TIMEOUT")
                        // A non-Serializable lambda is silently left out, so receivers must handle
                        // the broadcast without the extra. No resource is emitted on this path, so
                        // collectors see at most the loading state.
                        onRecallApi?.let {
                            if (onRecallApi is Serializable) {
                                intent.putExtra("KEY_SEND_SESSION_TIMEOUT", onRecallApi as Serializable)
                            }
                        }

                        val localBroadcastManager = LocalBroadcastManager.getInstance(
                            AppApplication.getInstance()
                        )
                        localBroadcastManager.sendBroadcast(intent)
                    } else {
                        emit(USSOResource.error(null, ErrorMessage(apiResponse.code, apiResponse.msg)))
                    }
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                HttpURLConnection.HTTP_BAD_REQUEST,
                HttpURLConnection.HTTP_FORBIDDEN,
                HttpURLConnection.HTTP_NOT_FOUND,
                -> {
                    // Uses the HTTP status and reason phrase, for example ErrorMessage(404, "Not
                    // Found").
                    emit(USSOResource.error(null, ErrorMessage(response.code(), response.message())))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    emit(USSOResource.error(null, ErrorMessage(response.code(), response.message())))
                    // Returns before the shared log below, so each response is logged exactly
                    // once.
                    LoggerException.logExceptionUSSOResponse(response as Response<T?>)

                    onLoading.invoke(false)
                    return@flow
                }
                else -> {
                    emit(USSOResource.error(null, ErrorMessage(ErrorCode.UNKNOWN_ERROR, "")))
                    LoggerException.logExceptionUSSOResponse(response as Response<T?>)

                    onLoading.invoke(false)
                    return@flow
                }
            }

            // Reached only for the 200 outcomes and the 500/400/403/404 group.
            LoggerException.logExceptionUSSOResponse(response as Response<T?>)

            onLoading.invoke(false)
        }.catch { e ->
            Timber.e("Exception - requestApi: $e")
            onLoading.invoke(false)
            // catch handles exceptions from the upstream block, such as network IO failures.
            // Exceptions thrown by the collector are not caught here.
            emit(USSOResource.error(null, ErrorMessage(ErrorCode.SERVER_EXCEPTION, "")))
            LoggerException.logExceptionOnFailure("https://api.example/gmobileb2b/$url", e)
        }

    private fun <T : USSOBaseResponse> createDebugErrorMessage(response: Response<T>) =
        "DEBUG MODE\n Message: ${response.message()}\n Code: ${response.code()}\n Body: ${response.body()}"

    private fun createDebugErrorMessage(e: Throwable) =
        "DEBUG MODE\n Message: ${e.message}"

    /**
     * Suspends until the flow completes. With a null liveData it just drains the flow. Setting
     * value requires the main thread, so collect from a main-dispatcher coroutine.
     */
    suspend fun <T : USSOBaseResponse> Flow<USSOResource<T?>>.collectToResource(liveData: MutableLiveData<USSOResource<T?>>? = null) {
        this.collect {
            liveData?.value = it
        }
    }
}
