/*
 * Reads picture entries from the media store on the IO dispatcher and publishes them to a
 * LiveData. A second LiveData reports loading. The two tag lists are plain properties whose
 * setters also push each new value to their LiveData, so observers see every assignment. All
 * LiveData writes happen in viewModelScope, on the main thread.
 */
package com.fenlaza.pmobile3.ui.imagepicker

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.SuggestionTagModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Loads the device's pictures (newest first) for the image picker and keeps the write-post tag
 * state across view recreation.
 */
class ImagePickerViewModel(application: Application) : AndroidViewModel(application) {

    private val _images = MutableLiveData<List<MediaStoreImage>>()
    val images: LiveData<List<MediaStoreImage>> get() = _images

    /**
     * The property images already produces a JVM getter named getImages, so this function needs
     * another JVM name.
     */
    @JvmName("imagesLiveData")
    fun getImages(): LiveData<List<MediaStoreImage>> = images

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState

    val mCounterTagsLiveData = MutableLiveData<List<String>>()
    val mListSuggestionTagLiveData = MutableLiveData<List<SuggestionTagModel>>()

    /** Counter tags entered in the post being written; setting it tells mCounterTagsLiveData. */
    var listCounterTag: List<String> = emptyList()
        set(value) {
            field = value
            mCounterTagsLiveData.value = value
        }

    /** Counter suggestions of the post being written; setting it tells mListSuggestionTagLiveData. */
    var listSuggestionTag: List<SuggestionTagModel> = emptyList()
        set(value) {
            field = value
            mListSuggestionTagLiveData.value = value
        }

    /**
     * Queries at most [limit] pictures (no limit when 0 or less); [isShowLoading] drives
     * loadingState while the query runs.
     */
    fun loadImages(limit: Int = 0, isShowLoading: Boolean = true) {
        viewModelScope.launch {
            // The loading flag brackets only the query; the new list is set before the flag goes
            // back to false.
            if (isShowLoading) _loadingState.value = true
            // The query runs on IO, and the list is assigned back on the scope's main dispatcher.
            _images.value = withContext(Dispatchers.IO) { queryImages(limit) }
            if (isShowLoading) _loadingState.value = false
        }
    }

    private fun queryImages(limit: Int): List<MediaStoreImage> {
        val images = mutableListOf<MediaStoreImage>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        // DATE_ADDED descending puts the newest pictures first.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        try {
            getApplication<Application>().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                // moveToNext is tested before the limit, so with limit 3 the loop stops once the
                // third image is added; with limit 0 it reads every row.
                while (cursor.moveToNext() && (limit <= 0 || images.size < limit)) {
                    val id = cursor.getLong(idColumn)
                    // DATE_ADDED holds seconds and is turned into milliseconds for Date; the
                    // content URI is the collection URI with the row id appended.
                    images += MediaStoreImage(
                        id,
                        cursor.getString(nameColumn).orEmpty(),
                        Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn))),
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    )
                }
            }
        } catch (e: SecurityException) {
            // no read permission: nothing to show
        }
        // Without read permission, or with a null cursor, the list comes back empty.
        return images
    }
}
