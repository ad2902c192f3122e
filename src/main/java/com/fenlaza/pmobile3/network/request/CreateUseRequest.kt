/*
 * Holds a new user's name, about text and isAgree flag under BasePartMapRequest; the
 * SerializedName keys fix the JSON names, and Keep stops shrinking from removing the class.
 */
package com.fenlaza.pmobile3.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateUseRequest(
    @SerializedName("userName")
    val userName: String,
    @SerializedName("about")
    val about: String,
    @SerializedName("isAgree")
    val isAgree: Boolean
) : BasePartMapRequest()
