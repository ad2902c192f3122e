/*
 * Wraps a Retrofit call in a LiveData that runs the request once, when it is first observed, and
 * reports the result as BaseResponse values. Observers get either a no-network Failure, or Loading
 * followed by Success or Failure. A result counts as Success only when the HTTP call succeeds and
 * the body's code equals SUCCESS_CODE.
 */
package com.fenlaza.pmobile3.network

import androidx.lifecycle.LiveData

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.config.NO_INTERNET
import com.fenlaza.pmobile3.config.SUCCESS_CODE
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun <T : BaseResponseModel> Call<T>.enqueueAsLiveData(typeLoading: TypeLoading): LiveData<BaseResponse<T>> {
    return object : LiveData<BaseResponse<T>>() {
        /**
         * Makes sure the request starts only on the first activation; later observers or
         * reactivations get the last stored value.
         */
        private val started = AtomicBoolean(false)
        override fun onActive() {
            super.onActive()
            if (started.compareAndSet(false, true)) {
                // With no connection, a NO_INTERNET Failure is posted and no request is sent;
                // started stays true, so the request is never retried.
                if (!AppApplication.getInstance().isNetworkAvailable()) {
                    postValue(
                        BaseResponse.Failure(
                            this@enqueueAsLiveData,
                            RetrofitNonSuccessException(
                                "No networking",
                                NO_INTERNET
                            )
                        )
                    )
                    return
                }
                value = BaseResponse.Loading(TypeLoading.REFRESH)
                // Enqueues a fresh copy of the call, so the receiver call itself is not executed.
                clone().enqueue(object : Callback<T> {
                    override fun onFailure(call: Call<T>, t: Throwable) {
                        value = BaseResponse.Failure(call, t)
                    }

                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        value = if (response.isSuccessful) {
                            // A body with any other code becomes a Failure that uses the body's
                            // msg and code, falling back to the HTTP message and status.
                            if (response.body()?.code == SUCCESS_CODE) {
                                BaseResponse.Success(response.body() ?: return)
                            } else {
                                // Handle service error
                                BaseResponse.Failure(
                                    call, RetrofitNonSuccessException(
                                        response.body()?.msg ?: response.message(), response.body()?.code ?: response.code()
                                    )
                                )
                            }

                        } else {
                            // An HTTP error status fails with the HTTP message and status code.
                            BaseResponse.Failure(
                                call, RetrofitNonSuccessException(
                                    response.message(), response.code()
                                )
                            )
                        }
                    }
                })
            }
        }
    }
}
