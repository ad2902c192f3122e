/*
 * Stand-in for AppsFlyer's DeepLinkResult (af-android-sdk), which no registry here serves.
 * FOUND carries the link's values (getDeepLink), NOT_FOUND carries nothing, ERROR carries the
 * reason (getError).
 */
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLinkResult {

    public enum Status {
        FOUND,
        NOT_FOUND,
        ERROR
    }

    public enum Error {
        TIMEOUT,
        UNEXPECTED
    }

    private final Status mStatus;
    private final DeepLink mDeepLink;
    private final Error mError;

    private DeepLinkResult(Status status, DeepLink deepLink, Error error) {
        mStatus = status;
        mDeepLink = deepLink;
        mError = error;
    }

    /** Used by AppsFlyerLib to answer a subscription. */
    public static DeepLinkResult found(JSONObject values) {
        return new DeepLinkResult(Status.FOUND, new DeepLink(values), null);
    }

    public static DeepLinkResult notFound() {
        return new DeepLinkResult(Status.NOT_FOUND, null, null);
    }

    public static DeepLinkResult error(Error error) {
        return new DeepLinkResult(Status.ERROR, null, error);
    }

    public Status getStatus() {
        return mStatus;
    }

    public DeepLink getDeepLink() {
        return mDeepLink;
    }

    public Error getError() {
        return mError;
    }
}
