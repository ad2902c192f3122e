/*
 * Stand-in for the PRDownloader library (com.downloader), which no registry here serves.
 * Holds only what the app uses: PRDownloader.initialize(context) and
 * PRDownloader.download(url, dirPath, fileName).build().start(listener), which downloads the URL
 * into dirPath/fileName on a background thread and calls the listener back on the main thread.
 */
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private PRDownloader() {
    }

    /** Nothing needs setting up; kept because the callers call it before downloading. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
