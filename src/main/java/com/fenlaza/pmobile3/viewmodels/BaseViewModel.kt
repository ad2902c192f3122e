/*
 * Wraps Retrofit calls into Resource values and pushes them into LiveData for observers.
 * createFlowRetrofit emits an optional Loading and then the one result of
 * getResponseOrErrorRetrofit. That method turns thrown exceptions into network or server errors
 * and passes responses to handleResource, which accepts only an HTTP success whose body is a
 * BaseResponseModel with code 1 and sends other codes through parseError. The collect extensions
 * write each emitted Resource into stateResourceLiveData or a given LiveData, which is the state
 * that subclasses and observers share.
 */
package com.fenlaza.pmobile3.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.PresessionModel
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.exception.NeedUpdateAppException
import com.fenlaza.pmobile3.network.exception.NoNetworkException
import com.fenlaza.pmobile3.network.exception.ServerException
import com.fenlaza.pmobile3.network.exception.SessionExpiredException
import com.fenlaza.pmobile3.network.factory.response.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import retrofit2.Response

open class BaseViewModel : ViewModel() {
    /**
     * Shared default target of collectWithState and the only target of collectWithStatePage.
     */
    var stateResourceLiveData = MutableLiveData<Resource<*>>()
    protected suspend fun <T> createFlowRetrofit(
        isLoading: Boolean = true,
        apiCall: suspend () -> Response<T>
    ): Flow<Resource<T>> = flow {
        // Passing isLoading = false gives a flow with exactly one emission, the final Success or
        // Error.
        if (isLoading) emit(Resource.Loading())
        emit(getResponseOrErrorRetrofit(apiCall))
    }

    /**
     * Never throws for an Exception from call: exceptions become Resource.Error, and responses are
     * judged by handleResource.
     */
    suspend fun <T> getResponseOrErrorRetrofit(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            handleResource(response)
        } catch (e: Exception) {
            val cause = e.cause
            // An exception with no cause is returned as is; when the cause, or the cause's own
            // cause, is a NoNetworkException, a fresh NoNetworkException replaces it; any other
            // cause becomes a ServerException carrying its message, or "" if it has none.
            if (cause == null) Resource.Error(e) else {
                if (cause is NoNetworkException || cause.cause is NoNetworkException) {
                    Resource.Error(NoNetworkException())
                } else {
                    Resource.Error(ServerException(cause.message ?: "", cause))
                }
            }
        }
    }

    private fun <T> handleResource(response: Response<T>): Resource<T> {
        // Null when the body is absent or not a BaseResponseModel, so such a body can never reach
        // code == 1 and ends in parseError.
        val baseModel = response.body() as? BaseResponseModel
        return if (response.isSuccessful) {
            if (baseModel?.code == 1) {
                response.body()?.let {
                    Resource.Success(it)
                } ?: Resource.Error(AppException("body null"))
            } else {
                Resource.Error(parseError(baseModel, response))
            }
        } else {
            // HTTP failures give an AppException with an empty message; the error body is not read
            // here.
            Resource.Error(AppException(""))
        }
    }

    protected suspend fun <D, P> Flow<Resource<D>>.collectWithStatePage(
        pageRequest: P,
        pageResponse: (Resource<D>) -> P?
    ) {
        collect {
            // The page from the response wins; pageRequest is used only when pageResponse returns
            // null.
            val page = pageResponse(it) ?: pageRequest
            // Numeric pages are passed as Int, for example 2L becomes 2; anything else is passed
            // as its string, or null.
            stateResourceLiveData.value = when (page) {
                is Number -> it.page(page.toInt())
                else -> it.page(page?.toString())
            }
        }
    }

    protected suspend fun <T> Flow<Resource<T>>.collectWithState(
        source: MutableLiveData<Resource<*>>? = null
    ) {
        collect {
            (source ?: stateResourceLiveData).value = it
        }
    }

    private fun <T> parseError(
        baseModel: BaseResponseModel?,
        response: Response<T>
    ): AppException {
        // Code -2 gives NeedUpdateAppException with the model only if it is a PresessionModel, -42
        // gives SessionExpiredException, and any other code, or a null model, gives AppException
        // with the model attached.
        return when (baseModel?.code) {
            -2 -> NeedUpdateAppException(baseModel.msg ?: "", model = (baseModel as? PresessionModel?))
            -42 -> SessionExpiredException(baseModel.msg ?: "")
            else -> AppException(baseModel?.msg ?: "", model = baseModel)
        }
    }

    private fun <T> createDebugErrorMessage(response: Response<T>): String {
        val errorMessage = if (response.isSuccessful) {
            response.body()?.toString()
        } else {
            response.errorBody()?.string()
        }
        return "DEBUG MODE\n Message: ${response.message()}\n Code: ${response.code()}\n Body: $errorMessage"
    }

    fun delay(millis: Long, onNext: () -> Unit){
        // Runs in viewModelScope, so onNext is skipped if the ViewModel is cleared before millis
        // elapse.
        viewModelScope.launch {
            kotlinx.coroutines.delay(millis)
            onNext.invoke()
        }
    }
}
