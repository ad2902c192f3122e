package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName

/**
 * One world index of the watch list's indices bar. showindex is its place in the bar and enabled
 * (1 or 0) whether the user shows it; itemType marks the "edit indices" row the adapter adds.
 * The streamed prices of the index are kept, for data binding, in hashmapIndicesDataBinding.
 */
data class CounterDataModel(
    val name: String? = null,
    val shortName: String? = null,
    val product: String? = null,
    val market: String? = null,
    val pmpTopic: String? = null,
    val delayIndicator: String? = null,
    var showindex: Int? = null,
    var enabled: Int? = null,
    val itemType: Int? = null,
    @Transient val hashmapIndicesDataBinding: ObservableField<HashMap<String, String>> = ObservableField(),
    // The index's counter id, sent back when the indices bar order is saved; not parcelled.
    val counterID: String? = null,
    // The index's last prices as the indices request returns them; not parcelled.
    @SerializedName(value = "lastDone", alternate = ["price", "9"]) val lastDone: String? = null,
    @SerializedName(value = "change", alternate = ["11"]) val change: String? = null,
    @SerializedName(value = "changePercent", alternate = ["17", "percentChange"]) val changePercent: String? = null
) : BaseObservable(), Parcelable {

    /** The prices in PMP field form (as Price does), "-" for what an index does not carry. */
    fun convertToPMPFieldsResponse(): PMPFieldsResponse = PMPFieldsResponse(
        pmp1 = name ?: "-", pmp9 = lastDone ?: "-", pmp11 = change ?: "-", pmp17 = changePercent ?: "-",
        pmp6 = "-", pmp15 = "-", pmp5 = "-", pmp16 = "-", pmp10 = "-", pmp41 = "-", pmp13 = "-", pmp7 = "-",
        pmp8 = "-", pmp18 = "-", pmp2008 = "-", pmp2009 = "-", pmp2010 = "-", pmp2011 = "-", currency = "-",
        counterName = name ?: "-", asset = "-", oneYearAnnReturn = "-", threeYearAnnReturn = "-",
        minInvestment = "-", subInvestment = "-", maturityDate = "-", callDate = "-", bidYield = "-", offerYield = "-"
    )

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /** Order here must match the parcel constructor; the streamed prices are not parcelled. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(product)
        parcel.writeString(market)
        parcel.writeString(pmpTopic)
        parcel.writeString(delayIndicator)
        parcel.writeValue(showindex)
        parcel.writeValue(enabled)
        parcel.writeValue(itemType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CounterDataModel> {
        override fun createFromParcel(parcel: Parcel): CounterDataModel = CounterDataModel(parcel)

        override fun newArray(size: Int): Array<CounterDataModel?> = arrayOfNulls(size)
    }
}
