/*
 * Mutable parcelable holding an exchange, product and stock code, all defaulting to empty strings.
 */
package com.fenlaza.pmobile3.model.usso.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Instrument(
    var exchange: String = "",
    var product: String = "",
    var stockCode: String = ""
) : Parcelable
