/*
 * Connects page scripts in the WebView to the app so that blob PDF downloads can be saved and
 * shown. The companion builds a javascript: URL that fetches the blob with XMLHttpRequest, reads
 * it as a data URL and passes the result to Android.getBase64FromBlobData. That name matches the
 * bridge that the screen registers as "Android". The bridge method strips the data-URL prefix,
 * decodes the base64 text, writes it to a timestamped file and launches
 * PdfAccountManagementViewerScreenActivity with the file path. It holds the fragment to reach its
 * context and activity.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail

import android.content.Intent
import android.util.Base64
import android.webkit.JavascriptInterface
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder.PdfFileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class JavaScriptInterface(private val context: AccountManagementDetailsWebviewScreen) {
    /**
     * Page scripts can call this only because of the annotation. The WebView runs such calls on
     * its own background thread, not on the UI thread.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun getBase64FromBlobData(base64Data: String) {
        convertBase64StringToPdfAndStoreIt(base64Data)
    }

    @Throws(IOException::class)
    private fun convertBase64StringToPdfAndStoreIt(base64PDf: String) {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd hh:mm:ss").format(Date())
        // Removing the colons and the space leaves "/eDailyPdf" followed by 14 digits and no
        // extension. Two saves within the same second get the same name, and the second overwrites
        // the first.
        val pdfName = "/eDailyPdf" + timeStamp.replace(":", "")
            .replace(" ", "").trim()
        // requireContext throws if the fragment has already been detached.
        val pdfDir = PdfFileUtils.getRootDirPath(context.requireContext())
        val pdfFile = File(pdfDir, pdfName)
        val pdfAsBytes =
            Base64.decode(base64PDf.replaceFirst("^data:application/pdf;base64,".toRegex(), ""), 0)
        // Append is false, so an existing file is truncated. use closes the stream even if write
        // fails.
        val os = FileOutputStream(pdfFile, false)
        os.use {
            os.write(pdfAsBytes)
            os.flush()
        }


        if (pdfFile.exists()) {
            val intent = Intent(
                context.requireActivity(),
                PdfAccountManagementViewerScreenActivity::class.java
            )
            // The viewer activity reads the path back under this same key.
            intent.putExtra("PDF_LINK", pdfFile.absolutePath)
            context.requireActivity().startActivity(intent)
        }
    }

    companion object {
        fun getBase64StringFromBlobUrl(blobUrl: String): String {
            // Only URLs starting with "blob" get the fetch script, and the URL is placed inside
            // single quotes. The result must be passed to loadUrl. The callback runs only for HTTP
            // status 200.
            return if (blobUrl.startsWith("blob")) {
                "javascript: var xhr = new XMLHttpRequest();" +
                        "xhr.open('GET', '" + blobUrl + "', true);" +
                        "xhr.setRequestHeader('Content-type','application/pdf');" +
                        "xhr.responseType = 'blob';" +
                        "xhr.onload = function(e) {" +
                        "    if (this.status == 200) {" +
                        "        var blobPdf = this.response;" +
                        "        var reader = new FileReader();" +
                        "        reader.readAsDataURL(blobPdf);" +
                        "        reader.onloadend = function() {" +
                        "            base64data = reader.result;" +
                        "            Android.getBase64FromBlobData(base64data);" +
                        "        }" +
                        "    }" +
                        "};" +
                        "xhr.send();"
            } else "javascript: console.log('It is not a Blob URL');"
        }
    }
}
