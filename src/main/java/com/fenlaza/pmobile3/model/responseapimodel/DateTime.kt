/*
 * Carries a date-time split into nullable string parts. @Parcelize generates the Parcelable code,
 * so instances can be put in Android Bundles and Intents.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateTime(
        val Date: String? = null,
        val DateStr: String? = null,
        val Day: String? = null,
        val Hour: String? = null,
        val Milliseconds: String? = null,
        val Minute: String? = null,
        val Month: String? = null,
        val Second: String? = null,
        val Year: String? = null) : Parcelable
