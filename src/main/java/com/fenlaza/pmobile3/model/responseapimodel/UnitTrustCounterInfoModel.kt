/*
 * Holds one unit trust savings plan entry from the API together with local editing state, and can
 * be passed between Android components as a Parcelable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitTrustCounterInfoModel constructor(
    var msg: String? = null,

    var code: Int? = null,

    var bidPrice: String? = null,

    var dealingDate: String? = null,

    var counterID: String? = null,

    var name: String? = null,

    var fundCode: String? = null,

    var existingAmout: String? = null,

    var existingFrequency: String? = null,

    var existingFundSource: TextValueModel? = null,

    var rspFundInfo: RspFundInfoModel? = null,


    // Local-only state: skipped by Gson, still written to the parcel
    @Transient
    var existingFundCurrency: String? = null,

    @Transient
    var newFrequency: String? = null,

    @Transient
    var newAmount: String? = null,

    @Transient
    var isShowDetail: Boolean = false,

    @Transient
    var isDeleted: Boolean = false,

    @Transient
    var isExistingType: Boolean = false,

    @Transient
    var isDownloadedInfo: Boolean = false,

    @Transient
    var isChangeInfo: Boolean = false

) : Parcelable {

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
