/*
 * Wraps Retrofit calls so that each request checks connectivity first, manages a shared progress
 * dialog and loading callback, and turns the JSON `code` field of the response body into success,
 * session-expiry or error handling. `enqueueWithLog` takes its options as separate parameters,
 * while `enqueueCommunity` bundles them in `EnqueueParams` and routes work through private
 * helpers. Both decode the body with `convertDataFromJson`, run the caller's callbacks, log the
 * outcome through `LoggerException`, and only then dismiss the progress dialog and report loading
 * as false. The `handleOnNonSuccess*` functions map error codes to dialogs, app restarts or
 * `MainActivity` actions. They share the top-level `isValid` flag so that only one restart dialog
 * is open at a time.
 */
package com.fenlaza.pmobile3.network

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.restartApp
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.model.TradeBondValidateResponse
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.common.ProgressDialogApiRequest
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogAccountSuspended
import com.fenlaza.pmobile3.utils.LoggerException
import com.fenlaza.pmobile3.utils.showAppUpdateAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

const val TAG_HTTP = "http"
var isExpied = false
/**
 * Set to true when a restart dialog for code -43 or -42 is shown, and reset only in that dialog's
 * callback just before `restartApp`, so later responses with those codes open no second dialog. It
 * is a plain top-level var shared by every handler in this file.
 */
var isValid = false

/**
 * A response counts as success only when the HTTP status is successful and the body's `code` is 1.
 * Any other response goes to `onNonSuccess` and, if `isShowAlertDialog` is set, to
 * `handleOnNonSuccess`. Transport errors go to `onFailure` together with the call and callback, so
 * the caller can retry.
 */
fun <T> Call<T>.enqueueWithLog(
        context: Context,
        onSuccess: (Response<T>) -> Unit,
        onLoading: ((Boolean) -> Unit)? = null,
        onNonSuccess: ((Response<T>) -> Unit)? = null,
        onFailure: ((Pair<Call<T>, Callback<T>>) -> Unit)? = null,
        isShowDialogProgress: Boolean = true,
        isShowAlertDialog: Boolean = true,
        keyLogPerformance: String? = null,
        isCancelable: Boolean = true,
        onRecallApi: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        callbackResponse: ((T) -> Unit)? = null
) {
    // When offline, nothing is enqueued and no progress dialog is shown, so there is nothing to
    // dismiss later. The alert is posted only when the context is an Activity. `onLoading(false)`
    // still resets the caller's loading state.
    if (!context.isNetworkAvailable()) {
        (context as? Activity)?.runOnUiThread {
            context.showAlertDialog(context.getString(R.string.noInternetMess),
                    context.getString(R.string.okLabel), isNetWorkDialog = true)
        }
        onLoading?.invoke(false)
        return
    }
    // Every terminal path below dismisses the dialog under this same flag. Showing it here without
    // a matching dismiss would leave it on screen.
    if (isShowDialogProgress) ProgressDialogApiRequest.showProgressDialog(context)

    onLoading?.invoke(true)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = handleOnResponse(call, response,  onRecallApi, onDismiss)

        override fun onFailure(call: Call<T>, t: Throwable) {
            // A cancelled call gets no alert and no `onFailure` callback, but it is still logged
            // and still dismisses the progress dialog.
            if (!call.isCanceled) {
                if (isShowAlertDialog) {
                    context.showAlertDialog(t.message, context.getString(R.string.okLabel))
                }
                // Passing `this` lets the caller re-enqueue a clone of the call with the same
                // callback, for example through `handleRetryDialog`. The retry then runs this same
                // success and failure handling.
                onFailure?.invoke(call to this)
            }

            Timber.tag(TAG_HTTP).e("-------------------------FAILURE----------------------------------")
            Log.e(TAG_HTTP, "Url:" + call.request().url)
            Log.e(TAG_HTTP, "Url:" + call.request().headers)
            Log.e(TAG_HTTP, "Message:" + t.message)
            Timber.tag(TAG_HTTP).e("----------------------------------------------------------------")


            // write log exception
            val url = call.request().url.toString()
            LoggerException.logExceptionOnFailure(url, t)

            if (isShowDialogProgress) {
                ProgressDialogApiRequest.dismissProgressDialog()
            }
            onLoading?.invoke(false)
        }

        private fun handleOnResponse(call: Call<T>, response: Response<T>,  onRecallApi: (() -> Unit)? = null,
                                     onDismiss: (() -> Unit)? = null) {
            // The `code` read from this model picks the branch. A null body serialises to JSON
            // null and decodes to a null model, so `resultData?.code` is null and the `else`
            // branch runs.
            val resultData = convertDataFromJson(response)
            when {
                // Both conditions are required. For example, HTTP 200 with `code` 0, or HTTP 500
                // with `code` 1, falls through to `else`.
                response.isSuccessful && resultData?.code == 1 -> {
                    if (keyLogPerformance != null) {
                        FirebasePerformanceManager.stopTracePerformance(keyLogPerformance)
                    }
                    // A non-null `onRecallApi` only triggers saving the current time here. It is
                    // never invoked on this path.
                    if (onRecallApi != null) {
                        SessionPrefData.saveLastTime(System.currentTimeMillis())
                    }
                    onSuccess.invoke(response)
                    Timber.tag(TAG_HTTP).d("---------------------------SUCCESS-------------------------------")
                    Timber.tag(TAG_HTTP).d("Url:" + call.request().url)
                    Timber.tag(TAG_HTTP).d("StatusCode:" + response.code())
                    Timber.tag(TAG_HTTP).d("Response Body:" + response.body())
                    Timber.tag(TAG_HTTP).d("----------------------------------------------------------------")

                }
                // This branch does not depend on the HTTP status. Any response whose body carries
                // -43 lands here.
                resultData?.code == -43 -> {
                    // session timeout: show the message once, then restart the app
                    if (!isValid) {
                        isValid = true
                        context.showAlertDialog(resultData?.msg ?: "", isCancelable = false,
                                callBack = {
                                    isValid = false
                                    (context as? Activity)?.restartApp()
                                })
                    }
                    onNonSuccess?.invoke(response)
                    Timber.tag(TAG_HTTP).e("--------------------------NON_SUCCESS--------------------------------")
                    Timber.tag(TAG_HTTP).e("Url:" + call.request().url)
                    Timber.tag(TAG_HTTP).e("StatusCode:" + response.code())
                    Timber.tag(TAG_HTTP).e("Response Body:" + response.body())
                    Timber.tag(TAG_HTTP).e("----------------------------------------------------------------")
                    // `handleOnNonSuccess` has an empty branch for -43, so for this code the
                    // restart dialog above is the only visible effect.
                    if (isShowAlertDialog) {
                        handleOnNonSuccess(resultData, response, context, isCancelable, isShowAlertDialog,
                                onDismiss, callbackResponse)
                    }
                }
                else -> {
                    onNonSuccess?.invoke(response)
                    Timber.tag(TAG_HTTP).e("--------------------------NON_SUCCESS--------------------------------")
                    Timber.tag(TAG_HTTP).e("Url:" + call.request().url)
                    Timber.tag(TAG_HTTP).e("StatusCode:" + response.code())
                    Timber.tag(TAG_HTTP).e("Response Body:" + response.body())
                    Timber.tag(TAG_HTTP).e("----------------------------------------------------------------")
                    if (isShowAlertDialog) {
                        handleOnNonSuccess(resultData, response, context, isCancelable, isShowAlertDialog,
                                onDismiss, callbackResponse)
                    }
                }
            }

            // write log exception
            LoggerException.logExceptionOnResponseEnqueueWithLog(response, resultData)

            if (isShowDialogProgress) {
                ProgressDialogApiRequest.dismissProgressDialog()
            }
            onLoading?.invoke(false)
        }
    })
}

/**
 * Follows the same sequence as `enqueueWithLog`, with its options read from `EnqueueParams`. A
 * transport failure shows the fixed `wrongConnectToServer` text instead of the exception message
 * and is not written to the `http` log.
 */
fun <T> Call<T>.enqueueCommunity(
        onSuccess: (Response<T>) -> Unit,
        onLoading: ((Boolean) -> Unit)? = null,
        onNonSuccess: ((Response<T>) -> Unit)? = null,
        onFailure: ((Pair<Call<T>, Callback<T>>) -> Unit)? = null,
        enqueueParams: EnqueueParams,
        onDismiss: (() -> Unit)? = null,
        callbackResponse: ((T) -> Unit)? = null
) {
    // Returns true when offline, after showing the no-internet alert and calling
    // `onLoading(false)`. Nothing is enqueued in that case.
    if (checkConnectedInternet(enqueueParams, onLoading)) return
    if (enqueueParams.isShowDialogProgress) ProgressDialogApiRequest.showProgressDialog(enqueueParams.context)
    onLoading?.invoke(true)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = handleOnResponseCommunity(response, onDismiss,
                enqueueParams, onLoading, onSuccess, onNonSuccess, callbackResponse)

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (!call.isCanceled) {
                if (enqueueParams.isShowAlertDialog) {
                    enqueueParams.context.showAlertDialog(enqueueParams.context.getString(R.string.wrongConnectToServer),
                            enqueueParams.context.getString(R.string.okLabel))
                }
                onFailure?.invoke(call to this)
            }
            val url = call.request().url.toString()
            LoggerException.logExceptionOnFailure(url, t)
            if (enqueueParams.isShowDialogProgress) {
                ProgressDialogApiRequest.dismissProgressDialog()
            }
            onLoading?.invoke(false)
        }
    })
}



/**
 * Runs code handling first, then exception logging, then progress dismissal and
 * `onLoading(false)`, so dialogs and callbacks start while the progress dialog is still up.
 */
private fun <T> handleOnResponseCommunity(
        responseData: Response<T>, onDismissDialog: (() -> Unit)? = null, enqueueParams: EnqueueParams,
        onLoading: ((Boolean) -> Unit)? = null, onSuccess: (Response<T>) -> Unit, onNonSuccess: ((Response<T>) -> Unit)? = null,
        callbackResponse: ((T) -> Unit)? = null
) {
    val model = convertDataFromJson(responseData)
    handleCommunityResponseCode(responseData, model, onDismissDialog, enqueueParams, onSuccess, onNonSuccess, callbackResponse)
    LoggerException.logExceptionOnResponseEnqueueWithLog(responseData, model)
    if (enqueueParams.isShowDialogProgress) {
        ProgressDialogApiRequest.dismissProgressDialog()
    }
    onLoading?.invoke(false)
}

/**
 * For success, it stops the performance trace when a key is set and saves the current time when
 * `onRecallApi` is set. It then calls `onSuccess` and returns, so no error handling follows.
 */
private fun <T> handleCommunityResponseCode(
        responseData: Response<T>, baseResponseModel: BaseResponseModel?, onDismissDialog: (() -> Unit)?,
        enqueueParams: EnqueueParams, onSuccess: (Response<T>) -> Unit,
        onNonSuccess: ((Response<T>) -> Unit)? = null, callbackResponse: ((T) -> Unit)? = null
) {
    if (responseData.isSuccessful && baseResponseModel?.code == 1) {
        val keyLogPerformance = enqueueParams.keyLogPerformance
        if (keyLogPerformance != null) {
            FirebasePerformanceManager.stopTracePerformance(keyLogPerformance)
        }
        if (enqueueParams.onRecallApi != null) {
            SessionPrefData.saveLastTime(System.currentTimeMillis())
        }
        onSuccess.invoke(responseData)
        return
    }
    // A null `code` is treated as 0 and goes to the `else` branch. For -43, `onNonSuccess` is
    // never called, and if the context is not a `MainActivity` nothing happens at all.
    if ((baseResponseModel?.code ?: 0) == -43) {
        // session timeout: let the main screen ask the user and recall the API
        (enqueueParams.context as? MainActivity)?.confirmSessionTimeout(enqueueParams.onRecallApi)
    } else {
        // Unlike `enqueueWithLog`, the dialog handling runs before `onNonSuccess`. It runs even
        // when `isShowAlertDialog` is false, because only the generic branch inside checks that
        // flag.
        handleOnNonSuccessCommunity(baseResponseModel, responseData, enqueueParams.context,
                enqueueParams.isCancelable, enqueueParams.isShowAlertDialog, onDismissDialog, callbackResponse)
        onNonSuccess?.invoke(responseData)
    }
}


private fun checkConnectedInternet(enqueueParams: EnqueueParams, onLoading: ((Boolean) -> Unit)?): Boolean {
    if (!enqueueParams.context.isNetworkAvailable()) {
        (enqueueParams.context as? Activity)?.runOnUiThread {
            enqueueParams.context.showAlertDialog(enqueueParams.context.getString(R.string.noInternetMess),
                    enqueueParams.context.getString(R.string.okLabel), isNetWorkDialog = true
            )
        }
        onLoading?.invoke(false)
        return true
    }
    return false
}

/**
 * The call is cloned because a Retrofit `Call` can be executed only once. The clone is enqueued
 * with the original callback, so its result goes through the same handling as the first attempt.
 */
fun <T> Context.handleRetryDialog(mess: String, call: Call<T>, callback: Callback<T>,
                                  isShowDialogProgress: Boolean) {
    showAlertDialog(mess, getString(R.string.retryLabel), callBack = {
            if (isShowDialogProgress) {
                ProgressDialogApiRequest.showProgressDialog(this)
            }
            call.clone().enqueue(callback)
        })
}


fun <T> handleOnNonSuccess(
        baseResponseModel: BaseResponseModel?,
        response: Response<T>,
        context: Context,
        isCancelable: Boolean = true,
        isShowAlertDialog: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        callbackResponse: ((T) -> Unit)? = null
) {
    // Codes -43, -337 and 1 are silent. -42 opens one restart dialog, -2 shows the update alert or
    // hands the body to `callbackResponse`, -339 offers password recovery, and -348 shows the
    // server-down screen. Only the `else` branch checks `isShowAlertDialog`.
    when (baseResponseModel?.code) {
        // session timeout is handled by the caller
        -43 -> {

        }
        -42 ->
            if (!isValid) {
                // For code -42, the same single-dialog guard used for -43 applies. The flag is
                // cleared only when the user confirms and the app restarts.
                isValid = true
                context.showAlertDialog(baseResponseModel.msg ?: "", isCancelable = false,
                        callBack = {
                            isValid = false
                            (context as? Activity)?.restartApp()
                        })
            }

        -2 ->
            if (callbackResponse == null) {
                context.showAppUpdateAlert()
            } else {
                // When a `callbackResponse` is given, the update alert is skipped and the decoded
                // body is passed on, unless the body is null.
                response.body()?.let { callbackResponse(it) }
            }

        -339 ->
            context.showDialogAccountSuspended(baseResponseModel.msg, callBack = {
                (context as? MainActivity)?.goToForgotPassword()
            })
        -348 ->
            (context as? MainActivity)?.showServerDown()
        -337,
        1 -> {

        }
        else -> {
            if (!isShowAlertDialog) return
            var mess: String? = null
            // Only bodies of type `TradeBondValidateResponse` contribute per-item messages. For
            // any other type, the cast yields null and the `run` block uses the model's `msg`.
            val dataResponse = response.body() as? TradeBondValidateResponse
            dataResponse?.validateResult?.apply {
                var messAll = ""
                if (isNotEmpty()) {
                    forEach { res ->
                        messAll += "${res.msg}\n"
                    }
                    // This removes the trailing newline from the joined text. Messages "A" and "B"
                    // build "A\nB\n", which becomes "A\nB".
                    mess = messAll.dropLast(1)
                } else {
                    mess = baseResponseModel?.msg
                }
            } ?: run {
                mess = baseResponseModel?.msg
            }

            // When neither a validation list nor `msg` supplies text, the generic `wrongLabel`
            // string is shown.
            if (mess == null) mess = context.getString(R.string.wrongLabel)
            context.showAlertDialog(mess!!, onDismiss = onDismiss, isCancelable = isCancelable)
        }

    }

}


/**
 * Differs from `handleOnNonSuccess` in three ways. It has no -43 case, so that code would reach
 * the generic branch, although `handleCommunityResponseCode` routes -43 elsewhere. It keeps -346
 * silent. It shows nothing when no message text is found, instead of falling back to `wrongLabel`.
 */
fun <T> handleOnNonSuccessCommunity(
        responseModel: BaseResponseModel?,
        tResponse: Response<T>,
        context: Context,
        cancelable: Boolean = true,
        showAlertDialog: Boolean = true,
        dismiss: (() -> Unit)? = null,
        tCallbackResponse: ((T) -> Unit)? = null
) {
    when (responseModel?.code) {
        -348 ->
            (context as? MainActivity)?.showServerDown()
        -42 ->
            if (!isValid) {
                // Like the other -42 handlers this one sets isValid, so parallel calls here open
                // only one dialog.
                isValid = true
                context.showAlertDialog(responseModel.msg ?: "", isCancelable = false,
                        callBack = {
                            isValid = false
                            (context as? Activity)?.restartApp()
                        })
            }

        -2 ->
            if (tCallbackResponse == null) {
                context.showAppUpdateAlert()
            } else {
                tResponse.body()?.let { tCallbackResponse(it) }
            }

        -339 ->
            context.showDialogAccountSuspended(responseModel.msg, callBack = {
                (context as? MainActivity)?.goToForgotPassword()
            })
        -337,
        1,
        -346 -> {

        }
        else -> {
            if (!showAlertDialog) return
            val dataResponse = tResponse.body() as? TradeBondValidateResponse
            var mess: String? = null
            dataResponse?.validateResult?.apply {
                var messAll = ""
                if (isNotEmpty()) {
                    forEach { res ->
                        messAll += "${res.msg}\n"
                    }
                    mess = messAll.dropLast(1)
                } else {
                    mess = responseModel?.msg
                }
            } ?: run {
                mess = responseModel?.msg
            }
            // After this, `mess` is never null. Null or empty text becomes "", and the check below
            // skips the dialog in that case.
            mess = initErrorMessage(mess, tResponse)
            if (mess!!.isNotEmpty()) {
                context.showAlertDialog(mess!!, onDismiss = dismiss, isCancelable = cancelable)
            }
        }

    }
}

/**
 * Returns "" for a null or empty message and the message itself otherwise.
 */
private fun <T> initErrorMessage(message: String?, response: Response<T>): String {
    return if (message.isNullOrEmpty()) {
        ""
    } else {
        message
    }
}

/**
 * Shows the body's `msg`, or `wrongLabel` when the body or its `msg` is null. It ignores `code`
 * and does no other handling.
 */
fun <T> Context.showOtherAPIError(response: Response<T>, isCancelable: Boolean = true,
                                  onDismiss: (() -> Unit)? = null){
    val model = convertDataFromJson(response)
    val mess = model?.msg ?: run {
                getString(R.string.wrongLabel)
            }
    showAlertDialog(mess, onDismiss = onDismiss, isCancelable = isCancelable)
}

/**
 * Round-trips the body through JSON so that any response type can be read as `BaseResponseModel`.
 * Fields the model does not declare are dropped. A null body gives JSON null and therefore a null
 * result. A new `Gson` instance is created on each call.
 */
fun <T> convertDataFromJson(response: Response<T>): BaseResponseModel? {
    val strTemp = Gson().toJson(response.body())
    return Gson().fromJson(strTemp, BaseResponseModel::class.java)
}

fun <T> handleOnNonSuccessCounterDetail(
        baseResponseModel: BaseResponseModel?,
        response: Response<T>,
        context: Context,
        onDismiss: (() -> Unit)? = null) {
    // The unchecked `as` cast requires an Activity. Any other `Context` throws
    // `ClassCastException`. Once the Activity is finishing, no dialog is shown.
    if ((context as Activity).isFinishing) {
        return
    }
    // Here -2 always shows the update alert, since there is no `callbackResponse` to hand the body
    // to.
    when (baseResponseModel?.code) {
        -42 ->
            if (!isValid) {
                isValid = true
                context.showAlertDialog(baseResponseModel.msg ?: "", isCancelable = false,
                        callBack = {
                            isValid = false
                            context.restartApp()
                        })
            }
        -2 -> {
            context.showAppUpdateAlert()
        }
        else -> {
            // A model with `code` -1 and `msg` "Success" (compared ignoring case) shows
            // `invalidCounterLabel`. Any other code shows its `msg`, or `wrongLabel` when that is
            // null.
            val mess =
                    if (baseResponseModel?.code == -1 && baseResponseModel.msg.equals("success", true))
                        context.getString(R.string.invalidCounterLabel)
                    else baseResponseModel?.msg ?: context.getString(R.string.wrongLabel)
            context.showAlertDialog(mess, onDismiss = onDismiss)
        }
    }
}
