/*
 * Mutable text and value pair, both optional, made Parcelable by Parcelize.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextValueModel(
    var text: String? = null,
    var value: String? = null

) : Parcelable
