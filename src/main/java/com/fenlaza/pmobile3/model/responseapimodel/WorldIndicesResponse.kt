/*
 * Carries world-indices column definitions and counter rows and parcels each list as a presence
 * flag, a size and then its elements. It also offers helpers that split a slash-joined string and
 * map counter rows to CounterDetail items.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class WorldIndicesResponse(
    val columns: List<WorldIndicesColumnModel>? = null,
    var counterData: List<CounterDataModel>? = null
) : BaseResponseModel(), Parcelable {
    /**
     * A 0 flag gives null, so a null list and an empty list stay distinct after a round trip, and
     * each element is rebuilt through its type's CREATOR in the order it was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            val array = mutableListOf<WorldIndicesColumnModel>()
            repeat(parcel.readInt()) {
                array.add(WorldIndicesColumnModel.CREATOR.createFromParcel(parcel))
            }
            return@let array
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val array = mutableListOf<CounterDataModel>()
            repeat(parcel.readInt()) {
                array.add(CounterDataModel.CREATOR.createFromParcel(parcel))
            }
            return@let array
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        columns?.let { arr ->
            parcel.writeInt(1)
            parcel.writeInt(arr.size)
            arr.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        counterData?.let { arr ->
            parcel.writeInt(1)
            parcel.writeInt(arr.size)
            arr.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorldIndicesResponse> {
        override fun createFromParcel(parcel: Parcel): WorldIndicesResponse {
            return WorldIndicesResponse(parcel)
        }

        override fun newArray(size: Int): Array<WorldIndicesResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Example: "A/B" gives "A", and a null receiver gives null.
 */
fun String?.extractProduct(): String? =
    this?.split("/")?.getOrNull(0)

/**
 * Example: "A/B" gives "B", while "A" with no slash gives null because index 1 does not exist.
 */
fun String?.extractMarket(): String? =
    this?.split("/")?.getOrNull(1)

/**
 * Copies the topic, product, market and delay indicator from each row, and a null list yields an
 * empty ArrayList.
 */
fun List<CounterDataModel>?.convertToCounterDetailList(): ArrayList<CounterDetail> =
    ArrayList(this?.map {
        CounterDetail(
            pmpTopic = it.pmpTopic,
            product = it.product,
            market = it.market,
            delayIndicator = it.delayIndicator
        )
    } ?: emptyList())
