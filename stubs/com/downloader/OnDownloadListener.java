/*
 * Part of the PRDownloader stand-in (see PRDownloader.java): the download callbacks, called on the
 * main thread.
 */
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
