/*
 * Downloads the file at a URL on an IO coroutine and writes its bytes to a content Uri the caller
 * supplies. isLoading turns true on start and false after the output stream is closed, and
 * messageError holds any failure text.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfDownloadViewModel : ViewModel() {
    var messageError: String? = null
    val isLoading = MutableLiveData<Boolean>()

    fun downloadFileFromServer(
        context: Context?,
        uri: Uri?,
        urlDownloadFile: String
    ) {
        // A null context or uri returns without changing isLoading or messageError.
        if (context == null) return
        if (uri == null) return

        var fileOutputStream: OutputStream? = null
        isLoading.value = true
        messageError = null

        viewModelScope.launch(Dispatchers.IO) {
            try {
                fileOutputStream = context.contentResolver.openOutputStream(uri)
                val url = URL(urlDownloadFile)
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                connection.connect()

                val inputStream = connection.getInputStream()

                // The whole response is read into memory before a single write, so memory use
                // grows with file size.
                val buffer = inputStream.use { it.readBytes() }
                fileOutputStream?.write(buffer)
            } catch (e: Exception) {
                withContext(Dispatchers.Main){
                    // This is set before the finally block posts false, so observers can read the
                    // error once loading ends.
                    messageError = e.message.toString()
                }
            }
            finally {
                fileOutputStream?.close()
                isLoading.postValue(false)
            }
        }
    }
}
