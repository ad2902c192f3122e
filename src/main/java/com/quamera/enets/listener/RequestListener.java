/*
 * Callback pair for an OkHttp call: onSuccess receives the call and its Response, and onFailed
 * receives a NETSError in its place.
 */
package com.quamera.enets.listener;

import com.quamera.enets.utils.result.NETSError;

import okhttp3.Call;
import okhttp3.Response;

public interface RequestListener {
    void onSuccess(Call call, okhttp3.Response response);
    void onFailed(Call call, NETSError error);
}
