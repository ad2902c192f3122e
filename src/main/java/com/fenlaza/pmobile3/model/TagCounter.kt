/*
 * Parcelable holder for one optional code, read by Gson from the JSON key "code".
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagCounter(@SerializedName("code") var code: String? = null): Parcelable
