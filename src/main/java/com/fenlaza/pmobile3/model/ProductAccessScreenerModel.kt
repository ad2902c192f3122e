/*
 * Holds five optional product access entries, each null unless given, in a Parcelable so the set
 * can pass between Android components.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccessModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAccessScreenerModel(
    val CFD: ProductAccessModel? = null,
    val CFDDMA: ProductAccessModel? = null,
    val ST: ProductAccessModel? = null,
    val UT: ProductAccessModel? = null,
    val ETF: ProductAccessModel? = null
) : Parcelable
