/*
 * Adapts Retrofit callbacks into two abstract hooks. A successful HTTP reply whose body is the
 * library's Response with a code other than -1 goes to onResponse, cast to T. Other outcomes go to
 * onError with a code and a Throwable carrying a message. A 401 reply also clears the stored login
 * info.
 */
package b2b.android.lib.b2bapi;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback to handle the response from REST API.
 *
 */
public abstract class ResponseCallback<T> implements Callback {

    protected abstract void onResponse(T response) throws CloneNotSupportedException;

    protected abstract void onError(int code, Throwable t);

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        if (response.isSuccessful()) {
            b2b.android.lib.pojo.Response responseBase = (b2b.android.lib.pojo.Response) response.body();
            // A code of -1 in the body marks a failure even though the HTTP status was successful.
            if (responseBase.getCode() == -1) {
                onError(responseBase.getCode(), new Throwable(responseBase.getMsg()));
            } else
                try {
                    onResponse((T) responseBase);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
        } else {
            if (response.code() == 401) {
                try {
                    Gson gson = new Gson();
                    b2b.android.lib.pojo.Response responseBase = gson.fromJson(response.errorBody().string(), b2b.android.lib.pojo.Response.class);
                    // Falls back to the HTTP status message when Gson yields no object, as for an
                    // empty error body.
                    onError(response.code(), new Throwable(responseBase != null ? responseBase.getMsg() : response.message()));
                    // Runs after onError, so the handler still sees the login info.
                    API2Settings.getInstance().clearLoginInfo();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                onError(response.code(), new Throwable(response.message()));
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        // Code 0 stands for no HTTP status, since no reply arrived.
        if (t instanceof IOException)
            onError(0, new Throwable("Unable to connect to server. Please try again."));
        else
            onError(0, new Throwable("Failed to process the request. " + t.getMessage()));
    }
}
