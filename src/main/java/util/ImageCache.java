/*
 * Downloads images over HTTPS into a per-folder cache directory under the device data directory
 * and returns the cached File, reusing an existing file instead of downloading again.
 * downloadImage asks getFile for the target path, and on a miss streams the reply to disk, checks
 * that it decodes as a bitmap, and deletes it on any failure. Both methods lock the same instance,
 * so work through one instance runs one request at a time.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class ImageCache {
    /**
     * Resolved once at class load; getFile fills %s with folder, giving <data
     * dir>/data/<folder>/ImageResource/ with a trailing separator.
     */
    public static final String imageDirFormat = Environment.getDataDirectory()
            + File.separator + "data" + File.separator + "%s" + File.separator
            + "ImageResource" + File.separator;
    public static ImageCache instance;

    public String folder;

    public ImageCache(String folder) {
        super();
        this.folder = folder;
    }

    /**
     * Creates the instance on the first call only; later calls return that instance and ignore
     * their folder argument.
     */
    public static ImageCache getInstance(String folder) {
        if (instance == null) {
            instance = new ImageCache(folder);
        }

        return instance;
    }

    public synchronized File downloadImage(String mUrl, String cmid)
            throws Exception, MktoException {
        File imagePath = null;

        // A null or empty mUrl, or an empty cmid, returns null before any disk or network work.
        if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(String.valueOf(cmid))) {
            return null;
        }

        HttpsURLConnection connection = null;
        imagePath = getFile(mUrl, String.valueOf(cmid));

        // An existing file counts as a cache hit and is returned without checking the server
        // again.
        if (!imagePath.exists()) {
            synchronized (this) {
                // images must be created with unique names
                imagePath = getFile(mUrl, String.valueOf(cmid));
                OutputStream fileOutput = null;
                InputStream inputStream = null;
                boolean complete = false;
                try {
                    // Only https URLs pass this cast; any failure from here on still reaches the
                    // finally block below.
                    connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(mUrl).openConnection());

                    connection.setReadTimeout(Dorderia.getNetworkTimeout());
                    connection.setConnectTimeout(Dorderia.getNetworkTimeout());
                    connection.setRequestProperty("User-Agent", "DorderiaSDK 0.8.9");
                    connection.setRequestProperty("Accept-Charset", "utf-8");
                    connection.setDoInput(true);
                    connection.setRequestMethod("GET");
                    connection.connect();

                    imagePath.createNewFile();

                    fileOutput = new FileOutputStream(imagePath.getAbsolutePath());

                    inputStream = connection.getInputStream();

                    byte[] buffer = new byte[1024];
                    int bufferLength;

                    while ((bufferLength = inputStream.read(buffer)) > 0) {
                        fileOutput.write(buffer, 0, bufferLength);
                    }

                    fileOutput.flush();
                    fileOutput.close();
                    inputStream.close();

                    // some 404 (check existence)
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath.getAbsolutePath());
                    // A body that does not decode, such as an error page, is rejected; the message
                    // turns underscores back into spaces, so Spring_Sale_logo.png reads "Corrupted
                    // Image Spring Sale logo.png".
                    if (bitmap == null) {
                        throw new MktoException("Corrupted Image "
                                + imagePath.getName().replaceAll("_", " "));
                    }
                    Log.w("MKTO", "Downloaded latest version: " + imagePath.getName());
                    complete = true;
                } finally {
                    try {
                        if (fileOutput != null) {
                            fileOutput.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } finally {
                        // complete is set only after a successful decode, so a partial or
                        // undecodable file is deleted rather than served as a cache hit later.
                        if (!complete) {
                            imagePath.delete();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            }
        }

        return imagePath;
    }

    /**
     * mkdir creates only the last directory level. The name is cmid with spaces turned into
     * underscores, then an underscore, then everything after the URL's last slash: cmid "Spring
     * Sale" with a URL ending in /img/logo.png gives Spring_Sale_logo.png.
     */
    public File getFile(String mUrl, String cmid) {
        synchronized (this) {
            String filePath = String.format(imageDirFormat, folder);

            File directory = new File(filePath);
            if (!directory.exists()) {
                directory.mkdir();
            }

            String fileName = mUrl.substring(mUrl.lastIndexOf("/") + 1);

            StringBuilder cachedName = new StringBuilder();
            cachedName.append(cmid.replace(" ", "_")).append("_").append(
                    fileName);

            return new File(directory, cachedName.toString());
        }
    }

}
