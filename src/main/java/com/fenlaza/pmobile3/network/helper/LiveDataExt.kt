/*
 * Helpers that write Resource states into MutableLiveData and turn a Flow into Resource callbacks.
 * loading, success and postValueReSource use postValue, so they can be called from any thread,
 * while error and setValueResource assign value directly and need the main thread.
 * collectToResource first signals loading through onLoading and the LiveData. It then passes each
 * Resource from collectByResource to the LiveData and to the callbacks chosen by success or
 * failure, and ends with onLoading(false) and onFinish. toSingleLiveEvent relays any LiveData into
 * a SingleLiveEvent.
 */
package com.fenlaza.pmobile3.network.helper

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.network.exception.NoDataException
import com.fenlaza.pmobile3.network.exception.SessionExpiredException
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Posts a Loading tagged with the page, which is 0 unless a caller passes one.
 */
fun <T> MutableLiveData<Resource<T>>.loading(page: Int = 0) {
    postValue(Resource.Loading().page(page))
}

/**
 * Assigns value synchronously, unlike loading and success, so callers must already be on the main
 * thread.
 */
fun <T> MutableLiveData<Resource<T>>.error(throwable: Throwable) {
    value=(Resource.Error(throwable))
}

fun <T> MutableLiveData<Resource<T>>.success(data: T) {
    postValue(Resource.Success(data))
}

fun <T> MutableLiveData<Resource<T>>.setValueResource(data: T) {
    value=(Resource.Success(data))
}

fun <T> MutableLiveData<Resource<T>>.postValueReSource(data: T) {
    postValue(Resource.Success(data))
}

suspend fun <T> Flow<T>.collectToResource(
    liveData: MutableLiveData<Resource<T>>? = null,
    page: Int = 0,
    moreData: Any? = null,
    keyLogPerformance: String? = null,
    onLoading: (Boolean) -> Unit = {},
    doOnError: ((String?) -> Unit)? = null,
    doOnThrowableError: ((Throwable) -> Unit)? = null,
    doOnNonSuccess: ((T) -> Unit)? = null,
    onRecallApi: (() -> Unit)? = null,
    exception: ((Throwable) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onNoDataInvoke: (() -> Unit)? = null,
    doOnSuccess: ((T) -> Unit)? = null
) {
    // A one-item flow is used so that onStart marks loading before the receiver flow begins; it
    // runs on the main thread (onLoading shows views), not on the IO dispatcher collectByResource
    // moves the rest of the flow to.
    flow { emit(Unit) }
        .onStart {
            onLoading(true)
            liveData?.loading(page)
        }
        .flowOn(Dispatchers.Main)
        .flatMapConcat { this }
        .collectByResource {

            keyLogPerformance?.let {
                FirebasePerformanceManager.stopTracePerformance(keyLogPerformance)
            }

            // Sets value directly, so this block is expected to run on the main thread; page and
            // moreData are attached to each Resource before it is published.
            liveData?.value=(it.page(page).moreData(moreData))
            if (it.isSuccess) {
                // The last call time is recorded only for callers that supplied a recall callback.
                if (onRecallApi != null){
                    SessionPrefData.saveLastTime(System.currentTimeMillis())
                }
                doOnSuccess?.invoke(it.data() as T)
            } else {
                if (it.error() is SessionExpiredException) {
                    // A session expiry is announced by a local broadcast; the action string is
                    // also used as the key of the extra.
                    val intent = Intent("KEY_SEND_SESSION_TIMEOUT").also { intent ->
                        // The recall callback is only attached when it can be serialized into the intent
                        (onRecallApi as? Serializable)?.let { lambda ->
                            intent.putExtra("KEY_SEND_SESSION_TIMEOUT", lambda)
                        }
                    }
                    LocalBroadcastManager.getInstance(AppApplication.getInstance()).sendBroadcast(intent)
                }
                // On failure every error callback that was given runs, in this order, and
                // onNoDataInvoke runs only for a NoDataException.
                doOnNonSuccess?.invoke(it.data() as T)
                doOnError?.invoke(it.error().message)
                exception?.invoke(it.error())
                doOnThrowableError?.invoke(it.error())
                if (it.error() is NoDataException) onNoDataInvoke?.invoke()
            }
            // Reached on both success and failure, so loading is cleared and onFinish runs once
            // per emitted Resource.
            onLoading(false)
            onFinish?.invoke()
        }
}

fun <T> LiveData<T>.toSingleLiveEvent(): SingleLiveEvent<T> {
    val singleLiveEvent = SingleLiveEvent<T>()
    // observeForever has no lifecycle owner, so the relay keeps forwarding whatever the lifecycle,
    // and it must be registered on the main thread.
    observeForever {
        singleLiveEvent.value = it
    }
    return singleLiveEvent
}

suspend fun <T> Flow<T>.collectToResourceDorderia(
    liveData: MutableLiveData<Resource<T>>? = null,
    doOnSuccess: ((T) -> Unit)? = null
) {
    // Unlike collectToResource, no loading state is signalled; each Resource is set on the
    // LiveData and doOnSuccess is called for every emission, whatever its state.
    flow { emit(Unit) }
        .onStart {}
        .flatMapConcat { this }
        .collectByResourceDorderia {
            liveData?.setValue(it)
            doOnSuccess?.invoke(it.data() as T)
        }
}

/**
 * Only narrows the static type so a MutableLiveData can be exposed as read-only LiveData.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.toLiveData() = this as LiveData<T>
