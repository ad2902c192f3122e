/*
 * Holds one screener result row, with fields filled from JSON keys through Gson's SerializedName,
 * and carries it between Android components as a Parcelable. writeToParcel writes every field in
 * one fixed order. Creator.createFromParcel reads the fields back in that same order and passes
 * them to the constructor by position. The nullable map and the nullable Int each go out behind a
 * 0/1 presence flag, because Parcel has no null marker for them. Any change to field order or
 * encoding must be made in both the writer and the reader, or every later field is read
 * misaligned.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable, and all but value may be null, so code that uses this class has to
 * handle missing data from the server.
 */
class FilteredItemModel(
        @SerializedName("code")
        var code: String?,

        @SerializedName("counterID")
        var counterID: String?,

        @SerializedName("currency")
        var currency: String?,

        @SerializedName("delayIndicator")
        var delayIndicator: String?,

        @SerializedName("dynamicFilters")
        var dynamicFilters: Map<String, Any?>?,

        @SerializedName("exchange")
        var exchange: String?,

        @SerializedName("exchangeDisplay")
        var exchangeDisplay: String?,

        @SerializedName("globalChartExchange")
        var globalChartExchange: String?,

        @SerializedName("index")
        var index: Int?,

        @SerializedName("latestTradedPrice")
        var latestTradedPrice: String?,

        @SerializedName("market")
        var market: String?,

        @SerializedName("name")
        var name: String?,

        @SerializedName("nameDisplay")
        var nameDisplay: String?,

        @SerializedName("pmpTopic")
        var pmpTopic: String?,

        @SerializedName("product")
        var product: String?,

        @SerializedName("productIcon")
        var productIcon: String?,

        @SerializedName("symbol")
        var symbol: String?,

        @SerializedName("symbolDisplay")
        var symbolDisplay: String?,

        var value: List<String> = ArrayList()

) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(counterID)
                parcel.writeString(currency)
                parcel.writeString(delayIndicator)
                // A null map becomes a single 0. Otherwise the flag 1 is written, then the entry
                // count, then key and value pairs. For example, {"pe": 12.5} is written as 1, 1,
                // "pe", 12.5. Parcel.writeValue throws at runtime for a value of a type it does
                // not support.
                dynamicFilters.let { filters ->
                        if (filters == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                parcel.writeInt(filters.size)
                                filters.forEach { data ->
                                        parcel.writeString(data.key)
                                        parcel.writeValue(data.value)
                                }
                        }
                }
                parcel.writeString(exchange)
                parcel.writeString(exchangeDisplay)
                parcel.writeString(globalChartExchange)
                // Parcel has no nullable int, so a null index is written as 0 and an index of 7 as
                // 1 followed by 7.
                index.let {
                        if (it == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                parcel.writeInt(it)
                        }
                }
                parcel.writeString(latestTradedPrice)
                parcel.writeString(market)
                parcel.writeString(name)
                parcel.writeString(nameDisplay)
                parcel.writeString(pmpTopic)
                parcel.writeString(product)
                parcel.writeString(productIcon)
                parcel.writeString(symbol)
                parcel.writeString(symbolDisplay)
                // The list is written last, matching the reader's final createStringArrayList
                // call.
                parcel.writeStringList(value)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FilteredItemModel> = Creator()
        }

        class Creator : Parcelable.Creator<FilteredItemModel> {
                /**
                 * The constructor arguments must stay in exactly the order that writeToParcel
                 * uses.
                 */
                override fun createFromParcel(parcel: Parcel): FilteredItemModel {
                        return FilteredItemModel(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.let {
                                        // A flag of 0 means the map was null and nothing else was
                                        // written for it.
                                        val result = it.readInt()
                                        if (result == 0) null else {
                                                // LinkedHashMap keeps the entries in the order they
                                                // were written.
                                                val data = LinkedHashMap<String, Any?>()
                                                val size = it.readInt()
                                                repeat(size) { _ ->
                                                        data[it.readString()!!] = it.readValue(FilteredItemModel::class.java.classLoader)
                                                }
                                                data
                                        }
                                },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.let {
                                        val result = it.readInt()
                                        // The value int is read only when the flag is 1, which
                                        // keeps the following string reads aligned.
                                        if (result == 0) null else it.readInt()
                                },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.createStringArrayList()!!
                        )
                }

                /**
                 * Creates an empty array of the requested size, which Parcel uses when reading
                 * arrays of this type.
                 */
                override fun newArray(size: Int): Array<FilteredItemModel?> {
                        return arrayOfNulls(size)
                }
        }
}
