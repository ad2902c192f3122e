package com.fenlaza.pmobile3.ui.imagepicker

import android.net.Uri
import java.util.Date

/**
 * One picture of the device's media store.
 */
data class MediaStoreImage(
    val id: Long,
    val displayName: String,
    val dateAdded: Date,
    val contentUri: Uri
) {
    /** Ticked in the gallery's multiple selection. */
    var isSelected: Boolean = false
}
