/*
 * Part of the PRDownloader stand-in (see PRDownloader.java): why a download failed, as handed to
 * OnDownloadListener.onError. The callers show its toString().
 */
package com.downloader;

public final class Error {

    private final boolean mServerError;
    private final int mResponseCode;
    private final String mMessage;

    Error(boolean serverError, int responseCode, String message) {
        mServerError = serverError;
        mResponseCode = responseCode;
        mMessage = message;
    }

    @Override
    public String toString() {
        return mServerError
                ? "Download failed: HTTP " + mResponseCode + (mMessage == null ? "" : " " + mMessage)
                : "Download failed: " + mMessage;
    }
}
