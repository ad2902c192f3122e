/*
 * Sends GET and POST requests to a base URL built from a stored id and turns JSON replies into
 * JSONObject results, wrapping failures in MktoException. getJson and postJson validate their
 * arguments, build the URL, install the TLS socket factory, open a connection wrapped for
 * performance monitoring, pass it to DensityUtils.applyRequestHeaders and then to performRequest,
 * which sends, reads and always disconnects. parseResponse accepts only replies whose success
 * field is true.
 */
package util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fenlaza.pmobile3.BuildConfig;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class MunchkinApi {

    private static final int HTTP_POST_JSON = 1;
    private static final int HTTP_POST = 2;
    private static final int HTTP_GET = 3;

    /**
     * Defaults hold until performRequest reads the status and body; on an exception no HttpResult
     * reaches the caller.
     */
    public static final class HttpResult {
        public String body = "";
        public int statusCode = 400;
    }

    /**
     * Substitutes the id saved under "mkto.munchkinid" into the build-time format; a missing or
     * empty id throws.
     */
    public static String getBaseUrl(Context context) throws MktoException {
        String mId = DensityUtils.getStringPreference(context, "mkto.munchkinid");

        if (TextUtils.isEmpty(mId)) {
            throw new MktoException("Invalid munchkinId or endpoint");
        }

        return String.format(BuildConfig.MUNCHKIN_BASE_URL, mId);
    }

    /**
     * GET
     */
    public static JSONObject getJson(String path, Context context)
            throws MktoException {
        if (TextUtils.isEmpty(path))
        {
            throw new MktoException("Invalid munchkinId or endpoint");
        }

        String targetUrl = MunchkinApi.getBaseUrl(context) + path;

        HttpsURLConnection connection = null;

        try {
            // set up the TLS context
            installTrustAllSsl();

            // If opening the connection fails, an MktoException is thrown before the connection
            // is used.
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(targetUrl).openConnection());
        } catch (Exception e) {
            // Any failure here, including a non-https URL failing the cast, becomes a generic
            // internal error.
            e.printStackTrace();
            throw new MktoException("Internal error occurred");
        }

        try {
            DensityUtils.applyRequestHeaders(context, connection);
            HttpResult result = performRequest(connection, HTTP_GET, null);

            JSONObject jsonObject;

            // A 304 has no body to parse, so a minimal {"success": true} is returned; it returns
            // before the ETag step and carries no etag.
            if (result.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("success", true);
                    return jsonObject;
                } catch (JSONException e) {
                    e.getMessage();

                    throw new MktoException("Internal error occurred");
                }
            } else {
                jsonObject = parseResponse(result.body);
            }

            try {
            // A present ETag header is copied into the returned object under "etag".
            String branch = connection.getHeaderField("ETag");
            if (branch != null) {
                jsonObject.put("etag", branch);
            }
            } catch (Exception e) {
                throw new MktoException("Internal error occurred");
            }

            return jsonObject;
        } catch (IOException e) {
            throw new MktoException("IOException");
        }
    }

    /**
     * POST
     */
    public static JSONObject postJson(String path, String jsonObject,
                               Context context) throws MktoException {
        // Unlike getJson there is no 304 or ETag handling, so the reply must parse with success
        // true.
        if (TextUtils.isEmpty(jsonObject) || TextUtils.isEmpty(path)) {
            throw new MktoException("Invalid munchkinId or endpoint");
        }

        String targetUrl = MunchkinApi.getBaseUrl(context) + path;

        HttpsURLConnection connection = null;

        try {
            // set up the TLS context
            installTrustAllSsl();

            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(targetUrl).openConnection());
        } catch (Exception e) {
            e.printStackTrace();
            throw new MktoException("Internal error occurred");
        }

        try {
            DensityUtils.applyRequestHeaders(context, connection);
            HttpResult result = performRequest(connection, HTTP_POST_JSON, jsonObject);

            return parseResponse(result.body);
        } catch (IOException e) {
            throw new MktoException("IOException");
        }
    }

    /**
     * The caller opens the connection; this sets timeouts, the User-Agent and kind-specific
     * headers, writes the body, reads status and reply, and disconnects in every case. An unknown
     * requestType keeps the default GET and sends no body.
     */
    public static HttpResult performRequest(HttpURLConnection connection, int requestType, String requestBody) throws IOException {
        HttpResult result = new HttpResult();

        try {
            connection.setReadTimeout(Dorderia.getNetworkTimeout());
            connection.setConnectTimeout(Dorderia.getNetworkTimeout());

            connection.setRequestProperty("User-Agent", "DorderiaSDK 0.8.9");

            connection.setDoInput(true);

            switch (requestType) {
                case HTTP_POST_JSON:
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                    connection.setRequestProperty("Accept-Charset", "utf-8");
                    break;

                case HTTP_POST:
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    connection.setRequestProperty("Accept-Charset", "utf-8");
                    break;

                case HTTP_GET:
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    break;

                default:
                    break;
            }

            // getOutputStream opens the connection itself, so the connect call below then has
            // nothing left to do.
            if ((requestType == HTTP_POST_JSON || requestType == HTTP_POST) && !TextUtils.isEmpty(requestBody)) {
                OutputStream out = new BufferedOutputStream(connection.getOutputStream());
                out = new BufferedOutputStream(out);
                out.write(requestBody.getBytes());
                out.flush();
            }

            connection.connect();

            result.statusCode = connection.getResponseCode();

            // Store the response
            InputStream input = new BufferedInputStream(connection.getInputStream());
            StringBuilder body_builder = new StringBuilder("");

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input));
            String line;
            // readLine drops line terminators, so a reply spread over three lines as {,
            // "success":true and } is stored as {"success":true}.
            while ((line = bufferedReader.readLine()) != null) {
                body_builder.append(line);
            }

            bufferedReader.close();
            result.body = body_builder.toString();
        } finally {
            connection.disconnect();
        }

        return result;
    }

    /**
     * @param body server response
     * @return formatted JsonObject
     * @throws MktoException jsonException
     */
    public static JSONObject parseResponse(String body) throws MktoException {
        // An empty or malformed body fails here with a JSONException.
        try {
            JSONObject jsonObject = new JSONObject(body);

            // A missing success field counts as false and falls through to the error checks.
            boolean success = jsonObject.optBoolean("success");

            if (success) {
                return jsonObject;
            }

            // api level validation (success => true/false)
            if (jsonObject.has("error_message")) {
                String message = jsonObject.getString("error_message");
                throw new MktoException(message);
            }

            throw new MktoException("unknown error");
        } catch (JSONException e) {
            throw new MktoException("JSONException");
        } catch (Exception e) {
            throw new MktoException("Internal error occurred.");
        }
    }

    public static void installTrustAllSsl() {
        try {
            SSLContext sc;
            // Devices above API level 28 get a TLSv1.3 context, older ones TLSv1.2.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                sc = SSLContext.getInstance("TLSv1.3");
            } else {
                sc = SSLContext.getInstance("TLSv1.2");
            }

            // Platform default trust managers validate the certificate chain
            sc.init(null, null, new SecureRandom());

            // This replaces the process-wide default, so it applies to every HttpsURLConnection
            // created afterwards, not only those in this class.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            // Failures are only printed; the previous default factory stays in place and the
            // request goes ahead.
            e.printStackTrace();
        }
    }


}
