/*
 * Image on the device whose selection flag and index can change.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.net.Uri

data class LocalImage(
    val uri: Uri? = null,
    var isSelected: Boolean? = false,
    var index: String? = null,
)
