/*
 * Records failed network calls as rows in a local logger table and later uploads them as one JSON
 * batch. The public logging methods turn a throwable or a Retrofit response into an ExceptionLog
 * category, a code and a message, and all of them pass through saveLog, which inserts the row on
 * an IO coroutine. sendLogs reads up to LIMIT_RECORDS rows, serializes them, and hands the string
 * to requestSendLog. That method posts after a delay and retries on error. The shared flags
 * isLogged and retryTime gate the upload until reset() clears them and cancels the tracked jobs.
 */
package com.fenlaza.pmobile3.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.LoggerDao
import com.fenlaza.pmobile3.model.databasemodel.LoggerData
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

object LoggerException {
    private const val DELAY_TIME: Long = 3000
    private const val RETRY_LIMIT = 3
    private const val LIMIT_RECORDS: Long = 10000
    private const val DELETE_RECORDS: Long = 200
    private const val QUESTION_MARK = "?"
    private const val EXCEPTION_CAUSE = "Cause"

    /**
     * Each field keeps only the latest launch of its kind, so cancelJobLogger can cancel just
     * those jobs and not earlier launches whose references were overwritten.
     */
    private var jobInsertLog: Job? = null
    private var jobSendLog: Job? = null
    private var jobRequestSendLog: Job? = null
    private var jobDeleteLog: Job? = null

    /**
     * Substrings matched case-insensitively against exception messages by
     * detectExceptionByMessage.
     */
    private val listNetworkError = listOf("connection closed", "connection abort")
    private val listTimeoutError = listOf("timeout", "timed out")
    private val listParseJsonError = listOf("json")

    /**
     * retryTime counts failed attempts for the current batch. isLogged becomes true once an upload
     * starts, and only reset() sets it back to false.
     */
    var retryTime = 0
    var isLogged = false
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved on first use of the object; the !! throws if getLoggerDao returns null.
     */
    private val loggerDao: LoggerDao = BuildDaoDatabase.getLoggerDao(AppApplication.instance)!!

    fun saveLog(path: String, eventName: ExceptionLog, code: String, message: String) {
        // Failures of the event-log upload itself are not logged
        if (path.contains("authentication/onefa/eventslog")) return
        // The insert runs asynchronously and the caller does not wait for it; the stored path has
        // its query string stripped by getEndpoint.
        jobInsertLog = coroutineScope.launch(Dispatchers.IO) {
            // An empty session id is stored when no session info exists.
            val sessionId = SessionPrefData.getSessionInfo(AppApplication.instance) ?: ""
            val deviceId = AppApplication.instance.getDeviceID()
            val currentTime = Date().time
            loggerDao.insertLog(
                LoggerData(
                    name = eventName.name,
                    date = currentTime,
                    path = path.getEndpoint(),
                    deviceId = deviceId,
                    sessionId = sessionId,
                    code = code,
                    message = message
                )
            )
        }

    }

    fun sendLogs() {
        if (isLogged) return
        jobSendLog = coroutineScope.launch(Dispatchers.IO) {
            // Rows are mapped to event objects, so one JSON array string carries the whole batch.
            val lastLogs = loggerDao.getLatestLogs(LIMIT_RECORDS).map { it.convertToEventLog() }
            if (lastLogs.isNotEmpty()) {
                requestSendLog(Gson().toJson(lastLogs))
            }
        }

    }

    private fun requestSendLog(events: String) {
        // Set before the request, so sendLogs calls made during the delay or the retries return
        // early instead of starting a second upload.
        isLogged = true
        jobRequestSendLog = coroutineScope.launch(Dispatchers.IO) {
            // Every attempt, retries included, waits 3 s before posting.
            delay(DELAY_TIME)
            // On error, retryTime goes 1, 2, 3 and the same string is re-sent each time; at 4 it
            // exceeds RETRY_LIMIT, so four requests are made at most and then
            // checkToDeleteOldRecords runs.
            BuildClientPhase1
                .getAuthenticationService(AppApplication.instance, false, false, false)
                .sendEventsLog(events = events)
                .collectToResource(doOnError = {
                    retryTime++
                    if (retryTime <= RETRY_LIMIT) requestSendLog(events)
                    else checkToDeleteOldRecords()
                }) {
                    // On success the retry count starts again at zero and the stored rows are
                    // cleared through clearLogs.
                    retryTime = 0
                    clearLogs()
                }
        }
    }

    /**
     * Lets sendLogs upload again and stops any running logger jobs.
     */
    fun reset() {
        retryTime = 0
        isLogged = false
        cancelJobLogger()
    }

    fun cancelJobLogger() {
        jobInsertLog?.cancel()
        jobSendLog?.cancel()
        jobRequestSendLog?.cancel()
        jobDeleteLog?.cancel()
    }

    private fun clearLogs() {
        jobDeleteLog = coroutineScope.launch(Dispatchers.IO) {
            loggerDao.deleteAllLogs()
        }
    }

    /**
     * Trims only when the count has reached 10000, passing 10000 - 200 = 9800 to deleteOldRecords.
     */
    private fun checkToDeleteOldRecords() {
        if (loggerDao.getRecordCount() >= LIMIT_RECORDS) {
            loggerDao.deleteOldRecords(LIMIT_RECORDS - DELETE_RECORDS)
        }
    }

    /**
     * For example, "auth/login?x=1" becomes "auth/login"; a path without '?' is returned
     * unchanged.
     */
    private fun String.getEndpoint(): String {
        val queryIndex = this.indexOf(QUESTION_MARK)
        return if (queryIndex != -1) this.substring(0, queryIndex) else this
    }

    /**
     * Classifies by exception type first and falls back to keyword matching on the message; the
     * code is empty because there is no HTTP status.
     */
    fun logExceptionOnFailure(url: String, t: Throwable) {
        // SocketTimeoutException is a subclass of InterruptedIOException, so every
        // InterruptedIOException is logged as a timeout.
        if (t is SocketTimeoutException || t is TimeoutException || t is InterruptedIOException) {
            saveLog(
                url,
                ExceptionLog.REQUEST_TIMEOUT,
                "",
                getMessageException(t)
            )
        } else if (t is UnknownHostException) {
            saveLog(
                url,
                ExceptionLog.NETWORK_ERROR,
                "",
                getMessageException(t)
            )
        } else if (t is JsonParseException || t is MalformedJsonException) {
            saveLog(
                url,
                ExceptionLog.PARSE_OBJECT_ERROR,
                "",
                getMessageException(t)
            )
        } else {
            detectExceptionByMessage(url, getMessageException(t))
        }
    }

    /**
     * A 2xx response is logged only when its body's code is -1, as FAILED_RESPONSE with the body
     * message; a non-2xx response is logged as SERVER_ERROR with its status code and reason
     * phrase.
     */
    fun <T : USSOBaseResponse> logExceptionUSSOResponse(response: Response<T?>) {
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.code == -1) {
                    val url = response.raw().request.url.toString()
                    saveLog(url, ExceptionLog.FAILED_RESPONSE, "-1", it.msg ?: "")
                }
            }
        } else {
            val url = response.raw().request.url.toString()
            saveLog(
                url,
                ExceptionLog.SERVER_ERROR,
                response.code().toString(),
                response.message()
            )
        }
    }

    /**
     * Same rules as logExceptionUSSOResponse, but the business code comes from a separately
     * supplied model; when that model is null, a successful response logs nothing.
     */
    fun <T> logExceptionOnResponseEnqueueWithLog(
        response: Response<T>,
        baseResponseModel: BaseResponseModel?
    ) {
        if (response.isSuccessful) {
            baseResponseModel?.let {
                if (it.code == -1) {
                    val url = response.raw().request.url.toString()
                    saveLog(
                        url,
                        ExceptionLog.FAILED_RESPONSE,
                        "-1",
                        it.msg ?: ""
                    )
                }

            }
        } else {
            val url = response.raw().request.url.toString()
            saveLog(url, ExceptionLog.SERVER_ERROR, response.code().toString(), response.message())
        }
    }

    fun <T> logExceptionServerError(response: Response<T>) {
        val url = response.raw().request.url.toString()
        saveLog(url, ExceptionLog.SERVER_ERROR, response.code().toString(), response.message())
    }

    /**
     * Round-trips the body through Gson so code and msg can be read whatever T is; a null body
     * serializes to "null", parses back to null, and logs nothing.
     */
    fun <T> logExceptionFlowCallErrorResponse(response: Response<T>) {
        try {
            val model = Gson().fromJson(
                Gson().toJson(response.body()), BaseResponseModel::class.java
            )
            if (model != null && model.code == -1) {
                val url = response.raw().request.url.toString()
                saveLog(url, ExceptionLog.FAILED_RESPONSE, "-1", model.msg ?: "")
            }
        } catch (e: Exception) {
            saveLog(
                response.raw().request.url.toString(),
                ExceptionLog.PARSE_OBJECT_ERROR,
                "",
                getMessageException(e)
            )
        }
    }

    fun <T> logExceptionFlowCallBodyNull(
        response: Response<T>,
        exception: NullPointerException
    ) {
        saveLog(
            response.raw().request.url.toString(),
            ExceptionLog.PARSE_OBJECT_ERROR,
            "",
            getMessageException(exception)
        )

    }

    /**
     * Checks are ordered JSON, then timeout, then network. For example, "connection closed reading
     * json" becomes PARSE_OBJECT_ERROR, and a message matching none of them becomes
     * REQUEST_TIMEOUT.
     */
    private fun detectExceptionByMessage(url: String, message: String) {
        val type = if (isTypeException(listParseJsonError, message)) {
            ExceptionLog.PARSE_OBJECT_ERROR
        } else if (isTypeException(listTimeoutError, message)) {
            ExceptionLog.REQUEST_TIMEOUT
        } else if (isTypeException(listNetworkError, message)) {
            ExceptionLog.NETWORK_ERROR
        } else {
            ExceptionLog.REQUEST_TIMEOUT
        }
        saveLog(
            url,
            type,
            "",
            message
        )
    }

    private fun isTypeException(listMessage: List<String>, message: String): Boolean {
        return listMessage.any { msg ->
            message.contains(msg, ignoreCase = true)
        }
    }

    /**
     * Builds "Type: message - Cause CauseType: causeMessage". A missing cause or message appears
     * as the text "null", so IOException("boom") with no cause gives "IOException: boom - Cause
     * null".
     */
    private fun getMessageException(throwable: Throwable): String {
        val message = throwable.javaClass.simpleName + ": " + throwable.message
        return message + " - " + EXCEPTION_CAUSE + " " +
            throwable.cause?.let { it.javaClass.simpleName + ": " + it.message }
    }


}
