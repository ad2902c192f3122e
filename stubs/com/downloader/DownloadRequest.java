/*
 * Part of the PRDownloader stand-in (see PRDownloader.java): one download, run by start().
 * The body is written to a temporary file beside the target and renamed at the end, so a failed
 * download leaves no partial file under the target name.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadRequest {

    private static final int TIMEOUT_MS = 20_000;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        int id = NEXT_ID.getAndIncrement();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Error error = download();
            if (listener == null) {
                return;
            }
            main.post(() -> {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            });
        });
        return id;
    }

    /** Returns null when the file is in place. */
    private Error download() {
        if (mUrl == null || mDirPath == null || mFileName == null) {
            return new Error(false, 0, "url, dirPath and fileName are required");
        }
        File dir = new File(mDirPath);
        File target = new File(dir, mFileName);
        File temp = new File(dir, mFileName + ".part");
        HttpURLConnection http = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return new Error(false, 0, "cannot create " + dir);
            }
            URLConnection connection = new URL(mUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection instanceof HttpURLConnection) {
                http = (HttpURLConnection) connection;
                int code = http.getResponseCode();
                if (code < 200 || code >= 300) {
                    return new Error(true, code, http.getResponseMessage());
                }
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (target.exists() && !target.delete()) {
                return new Error(false, 0, "cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                return new Error(false, 0, "cannot write " + target);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return new Error(false, 0, e.toString());
        } finally {
            if (http != null) {
                http.disconnect();
            }
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
