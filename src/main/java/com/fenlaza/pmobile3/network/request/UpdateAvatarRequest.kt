/*
 * Avatar update request holding a nullable Android Uri under the key "file".
 */
package com.fenlaza.pmobile3.network.request

import android.net.Uri

import com.google.gson.annotations.SerializedName

class UpdateAvatarRequest(
    @SerializedName("file")
    val file: Uri?
) : BaseMapRequest() {
}
