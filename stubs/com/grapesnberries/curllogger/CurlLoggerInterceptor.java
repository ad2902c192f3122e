/*
 * Stand-in for the curl logger interceptor library (com.grapesnberries.curllogger), which no
 * registry here serves. Holds only what the app uses: new CurlLoggerInterceptor(tag), an OkHttp
 * interceptor that logs each request as a curl command line under that tag (android.util.Log) and
 * passes the request on unchanged.
 */
package com.grapesnberries.curllogger;

import android.util.Log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class CurlLoggerInterceptor implements Interceptor {

    private final String mTag;

    public CurlLoggerInterceptor(String tag) {
        mTag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder curl = new StringBuilder("curl");
        curl.append(" -X ").append(request.method());

        Headers headers = request.headers();
        boolean hasContentType = false;
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            if ("Content-Type".equalsIgnoreCase(name)) {
                hasContentType = true;
            }
            curl.append(" -H ").append(quote(name + ": " + headers.value(i)));
        }

        RequestBody body = request.body();
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null && !hasContentType) {
                curl.append(" -H ").append(quote("Content-Type: " + contentType));
            }
            // A one-shot or duplex body can be written only once: it is left for the real call.
            if (!body.isOneShot() && !body.isDuplex()) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                curl.append(" -d ").append(quote(buffer.readUtf8()));
            }
        }

        curl.append(' ').append(quote(request.url().toString()));
        Log.d(mTag, curl.toString());
        return chain.proceed(request);
    }

    /** Single-quotes a value for a shell command line. */
    private static String quote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }
}
