/*
 * Stand-in for AppsFlyer's share.LinkGenerator (af-android-sdk), which no registry here serves.
 * Builds the share link locally: https://<brand domain or onelink.me>/?pid=<media source>&<each
 * parameter added>, and hands it to the listener on the main thread after a short pause, as a
 * link server's answer would arrive (the callers show a progress dialog until then). Opened
 * again, the link gives back the same parameters through AppsFlyerLib's deep-link listener.
 */
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {

    private static final String DEFAULT_DOMAIN = "onelink.me";
    private static final long ANSWER_DELAY_MS = 300;

    private final String mMediaSource;
    private final Map<String, String> mParameters = new LinkedHashMap<>();
    private String mBrandDomain;

    public LinkGenerator(String mediaSource) {
        mMediaSource = mediaSource;
    }

    /** A null value leaves the parameter out. */
    public LinkGenerator addParameter(String key, String value) {
        if (key != null && value != null) {
            mParameters.put(key, value);
        }
        return this;
    }

    public String getBrandDomain() {
        return mBrandDomain;
    }

    public void setBrandDomain(String brandDomain) {
        mBrandDomain = brandDomain;
    }

    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        String domain = mBrandDomain == null || mBrandDomain.isEmpty() ? DEFAULT_DOMAIN : mBrandDomain;
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(domain).path("/");
        if (mMediaSource != null) {
            builder.appendQueryParameter("pid", mMediaSource);
        }
        for (Map.Entry<String, String> parameter : mParameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        String link = builder.build().toString();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onResponse(link), ANSWER_DELAY_MS);
        }
    }
}
