/*
 * Sends form-encoded and JSON HTTP POST requests with OkHttp and reports each outcome to a
 * caller-supplied RequestListener as either success or a NETSError built by ErrorCodeHandler. Each
 * public method first validates its inputs synchronously and reports any problem through onFailed,
 * then enqueues the call so the result arrives later in an OkHttp callback. The JSON path
 * delegates header validation and request assembly to buildRequest, whose InvalidHeaderException
 * is turned into a failure by the caller's catch block. No instance state is kept; only the static
 * log tag is shared.
 */
package com.quamera.enets.network;

import com.quamera.enets.constants.NetworkConstants;
import com.quamera.enets.exceptions.InvalidHeaderException;
import com.quamera.enets.listener.RequestListener;
import com.quamera.enets.logger.CommonLogger;
import com.quamera.enets.utils.CommonUtils;
import com.quamera.enets.utils.result.ErrorCodeHandler;
import com.quamera.enets.utils.result.NETSError;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Class representing the handler of network operations i.e. connecting to the internet when
 * sending HTTP requests.
 */

final class NetworkHandler {

    // Tag string for debugging and logging purposes.
    private static final String logTag = "NetworkHandler";

    /**
     * This constructor of this class.
     */
    private NetworkHandler() {

    }

    /**
     * Static method to retrieve the instance of the NetworkHandler class.
     *
     * @return NetworkHandler instance
     */
    public static NetworkHandler getInstance() {
        // Each call returns a fresh object; since the class holds no fields, separate instances
        // behave the same.
        return new NetworkHandler();
    }

    /**
     * Method to send a HTTP POST request where the content type is <b>"application/x-www-form-urlencoded"</b>.
     *
     * @param url         Web link of that page of the server to which to connect.
     * @param Params      A Hashtable which contains parameters required for the request.
     * @param reqListener A RequestListener object to manage request states and exceptions.
     */
    public void createWebPostRequest(String url, Hashtable<String, String> Params, RequestListener reqListener) {
        // The catch below only sees synchronous errors raised before or during enqueue; network
        // errors after that arrive in onFailure instead.
        try {

            // Checks run in a fixed order (URL, map, keys, values), and the first one that fails
            // reports its code and returns, so at most one onFailed fires per call.
            if (CommonUtils.isNullOrEmpty(url)) {
                // Invalid URL.
                reqListener.onFailed(null, ErrorCodeHandler
                        .getResponseCode("2200",
                                "68001",
                                "1"));
                return;
            }


            // A null listener makes any of these onFailed calls throw; the catch then skips
            // reporting because reqListener is null.
            if (Params == null) {

                // Invalid parameter.
                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode("2200",
                        "68001",
                        "1"));
                return;
            }

            // Both keys must be present because they are the only two entries copied into the form
            // body; any other entries in the map are ignored.
            if (!Params.containsKey("txnRand")) {
                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode("2200",
                        "69005",
                        "1"));
                return;
            }

            if (!Params.containsKey("paymentMode")) {
                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode("2200",
                        "69005",
                        "1"));
                return;
            }

            // Hashtable cannot hold null values, so once the key is present this check in practice
            // rejects empty strings.
            if (CommonUtils.isNullOrEmpty(Params.get("txnRand"))) {

                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode("2200",
                        "69005",
                        "1"));
                return;
            }

            if (CommonUtils.isNullOrEmpty(Params.get("paymentMode"))) {
                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode("2200",
                        "69005",
                        "1"));
                return;
            }

            // A default-configured client is created per call, so this path does not use the
            // custom timeouts set in createPostRequest.
            final OkHttpClient client = new OkHttpClient();

            // FormBody URL-encodes each name and value, e.g. a value "a b" is sent as "a+b".
            RequestBody formBody = new FormBody.Builder()
                    .add("txnRand", Params.get("txnRand"))
                    .add("paymentMode", Params.get("paymentMode"))
                    .build();


            // The explicit Content-Type header matches what FormBody already declares for the
            // body.
            Request request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();


            // enqueue returns immediately; the callbacks below run later on an OkHttp worker
            // thread, so the listener must tolerate being called off the caller's thread.
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {

                    CommonLogger.error(logTag + " HttpService",
                            "onFailure() " + "Request was: " + call.request());

                    // A timeout gets its own code, while socket and unknown-host errors share a
                    // code with every other IOException.
                    if (e instanceof SocketTimeoutException) {
                        reqListener.onFailed(null,
                                ErrorCodeHandler.getResponseCode(
                                        "2200",
                                        "69002",
                                        "1"));
                    } else if (e instanceof java.net.SocketException
                            || e instanceof java.net.UnknownHostException) {

                        reqListener.onFailed(null,
                                ErrorCodeHandler.getResponseCode(
                                        "2200",
                                        "69003",
                                        "1"));
                    } else {
                        reqListener.onFailed(null,
                                ErrorCodeHandler.getResponseCode(
                                        "2200",
                                        "69003",
                                        "1"));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    CommonLogger.info(logTag + " response ",
                            "onResponse(): " + response);

                    // isSuccessful is true for any 2xx status; the response is left open here and
                    // passed to the listener, which reads its body.
                    if (response.isSuccessful()) {
                        reqListener.onSuccess(call, response);
                    } else {
                        // Non-2xx responses are closed before reporting so the connection is
                        // released; every HTTP error maps to one code regardless of status.
                        response.close();
                        int responseCode = response.code();

                        reqListener.onFailed(null,
                                ErrorCodeHandler.getResponseCode(
                                        "2200",
                                        "69005",
                                        "1"));
                    }


                }
            });

        } catch (Exception e) {
            // getMessage may be null for some exceptions; the listener still gets the generic
            // failure code if it exists.
            CommonLogger.error(logTag, e.getMessage());
            if (reqListener != null) {
                reqListener.onFailed(null,
                        ErrorCodeHandler.getResponseCode(
                                "2200",
                                "69004",
                                "1"));
            }
        }
    }

    /**
     * Method to send a HTTP POST request where the content type is <b>"application/json"</b>.
     *
     * @param data        A JSON string to be sent to the web server.
     * @param url         Web link of that page of the server to which to connect.
     * @param reqListener A RequestListener object to manage request states and exceptions.
     * @param headers     A Hashtable which contains the request headers.
     * @param uiType      Integer determining the type of transaction.
     */
    public void createPostRequest(String data, String url, RequestListener reqListener,
                                  Hashtable<String, String> headers, int uiType) {

        // Unlike createWebPostRequest, the error codes here carry the caller's uiType rather than
        // a fixed value.
        try {

            CommonLogger.info(logTag,
                    new StringBuilder(" URL : ")
                            .append(url)
                            .toString());

            // Headers must be non-null and non-empty, since buildRequest needs at least the
            // Content-Type entry.
            if (headers != null) {

                if (headers.size() == 0) {

                    // Invalid parameter.
                    reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                            "68001",
                            "1"));
                    return;
                }
            } else {

                // Invalid parameter.
                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                        "68001", "1"));
                return;
            }

            // An empty or null payload is rejected before the URL check, so a call with both
            // missing reports this code rather than the URL one.
            if (CommonUtils.isNullOrEmpty(data)) {
                reqListener.onFailed(null, ErrorCodeHandler
                        .getResponseCode(uiType, "69004", "1"));
                return;
            }

            if (CommonUtils.isNullOrEmpty(url)) {
                reqListener.onFailed(null, ErrorCodeHandler
                        .getResponseCode(uiType, "68001", "1"));
                return;
            }

            // CONNECTION_TIMEOUT (75000 ms, 75 seconds) applies separately to connect, write and read.
            final OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(NetworkConstants.CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(NetworkConstants.CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(NetworkConstants.CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                    .build();

            if (client != null) {

                // buildRequest may throw InvalidHeaderException for a missing header; that
                // propagates to the outer catch and is reported with the same code as the
                // null-request case.
                final Request request = buildRequest(headers, url, data, uiType);

                if (request == null) {
                    reqListener.onFailed(null, ErrorCodeHandler
                            .getResponseCode(uiType, "69004", "1"));
                    return;
                }

                // The request is sent asynchronously; the method returns before any response or
                // failure is delivered.
                client.newCall(request).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {

                        CommonLogger.error(logTag + " HttpService",
                                "onFailure() " + "Request was: " + call.request());

                        // Only the timeout case is distinguished; connection, host-resolution and
                        // all other IOExceptions report one shared code.
                        if (e instanceof SocketTimeoutException) {
                            // Connection timed out.
                            reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                                    "69002", "1"));
                        } else if (e instanceof SocketException || e instanceof UnknownHostException) {
                            // Problem occurred while connecting host.
                            reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                                    "69003", "1"));
                        } else {
                            // Connection failed.
                            reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                                    "69003", "1"));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        CommonLogger.info(logTag + " response ",
                                "onResponse(): " + response);

                        // The status is read before any close so it stays available to every
                        // branch below.
                        final int responseCode = response.code();
                        // X-Status is a server-supplied header that, together with the HTTP
                        // status, lets ErrorCodeHandler pick a more specific error for uiType 1.
                        String netsErrorCode = response.header("X-Status");

                        // Normalising a missing header to an empty string keeps null out of
                        // handleErrorCode and the log line.
                        if (netsErrorCode == null) {
                            netsErrorCode = "";
                        }

                        CommonLogger.error(logTag, "Status code : " + responseCode);
                        CommonLogger.error(logTag, "X-status : " + netsErrorCode);

                        // uiType 1 treats only 200 and 202 as success; e.g. a 201 or 204 still
                        // goes to handleErrorCode, whereas the other branch would accept them as
                        // 2xx.
                        if (uiType == 1) {
                            if (responseCode == 200
                                    || responseCode == 202) {
                                reqListener.onSuccess(call, response);
                            } else {

                                // Here the failure carries the original call, unlike every other
                                // failure path, which passes null.
                                final NETSError netsError = ErrorCodeHandler.handleErrorCode(responseCode,
                                        netsErrorCode,
                                        uiType);

                                // Closing after the error is derived frees the connection, since
                                // the listener only receives the NETSError and not the response.
                                response.close();
                                reqListener.onFailed(call, netsError);
                            }
                        } else {

                            // For other uiTypes, 500, 403 and 503 are checked before isSuccessful;
                            // 403 and 503 share a code while 500 has its own.
                            if (responseCode == 500) {
                                // Server appears to be temporarily down.
                                response.close();
                                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                                        "69022", "1"));
                            } else if (responseCode == 403) {
                                response.close();
                                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                                        "69003", "1"));
                            } else if (responseCode == 503) {
                                response.close();
                                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                                        "69003", "1"));
                            } else {

                                // Any remaining 2xx is passed on with the response still open;
                                // other statuses such as 404 fall through to the generic code.
                                if (response.isSuccessful()) {
                                    reqListener.onSuccess(call, response);
                                } else {
                                    response.close();
                                    reqListener.onFailed(null,
                                            ErrorCodeHandler.getResponseCode(
                                                    uiType,
                                                    "69005",
                                                    "1"));
                                }
                            }
                        }
                    }
                });
            } else {
                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                        "69004", "1"));
            }
        } catch (Exception e) {

            CommonLogger.error(logTag, e.getMessage());

            // Synchronous exceptions, including header validation failures from buildRequest, end
            // up here with the generic failure code.
            if (reqListener != null) {

                // Connection failed.
                reqListener.onFailed(null, ErrorCodeHandler.getResponseCode(uiType,
                        "69004", "1"));
            }
        }
    }

    /**
     * Builds a JSON POST, requiring a Content-Type entry and, whenever any other header is
     * present, both hmac and KeyId. Example: a map of Content-Type and hmac has size 2, so the
     * KeyId check throws. Extra headers beyond these three are silently dropped. A null return is
     * not produced by the shown paths, though the caller checks for it.
     */
    private Request buildRequest(Hashtable<String, String> headers, String url,
                                 String data, int uiType) throws InvalidHeaderException {
        Request request = null;

        // This check runs before the size test, so a single-entry map whose only key is something
        // other than Content-Type is rejected here.
        if ((CommonUtils.isNullOrEmpty(headers.get("Content-Type")))) {
            throw new InvalidHeaderException("Content type header value cannot be null or empty.");
        }

        // A single header means only the content type is sent; otherwise hmac and KeyId are required.
        if (headers.size() == 1) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    data);
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Content-Type",
                            headers.get("Content-Type"))
                    .build();
        } else {

            // hmac and KeyId are validated together only in the multi-header case; a map holding
            // just Content-Type skips both.
            if ((CommonUtils.isNullOrEmpty(headers.get("hmac")))) {
                throw new InvalidHeaderException("HMAC header value cannot be null or empty.");
            }

            if ((CommonUtils.isNullOrEmpty(headers.get("KeyId")))) {
                throw new InvalidHeaderException("KEY ID header value cannot be null or empty.");
            }

            // The body is always declared as UTF-8 JSON, whatever value the map supplies for the
            // Content-Type header.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    data);
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Content-Type",
                            headers.get("Content-Type"))
                    .addHeader("hmac",
                            headers.get("hmac"))
                    .addHeader("KeyId",
                            headers.get("KeyId"))
                    .build();

        }
        // Every path that reaches this line has assigned a built request, so null is never
        // returned from here.
        return request;
    }
}
