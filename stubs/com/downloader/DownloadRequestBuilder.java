/*
 * Part of the PRDownloader stand-in (see PRDownloader.java): what PRDownloader.download returns.
 */
package com.downloader;

public final class DownloadRequestBuilder {

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(mUrl, mDirPath, mFileName);
    }
}
