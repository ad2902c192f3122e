/*
 * Holds one watchlist entry that Gson decodes from JSON and that moves between Android components
 * as a Parcelable. Gson fills the constructor fields and accepts either of two JSON keys for the
 * URI and for the name. The cleaned display name is recomputed from rawName on every read.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and each
 * nullable field is written as a 0 or 1 presence flag followed by its value only when the flag is
 * 1.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.removeBreakLine

data class WatchlistData(
    @SerializedName(value = "counterlistURI", alternate = ["counterListURI"]) val counterlistURI: String? = null,
    val index: Int? = null,
    @SerializedName(value = "name", alternate = ["watchlistName"]) var rawName: String? = null,
    val watchlistID: Int? = null,
    @Transient var isSelected: Boolean = false,
    val isEdit: Boolean = true,
    var enabled: Boolean? = null,
    val showAll: Boolean? = null,
    var count: Int? = 0,
    val userGeneratedGroup: Boolean? = null
) : Parcelable {

    /**
     * Each takeIf { it != 0 }?.let reads a presence flag first, so a 0 flag yields null without
     * reading a value int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }, parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    /**
     * A read returns rawName with line breaks removed by removeBreakLine and outer whitespace
     * trimmed, while a write stores the value into rawName unchanged.
     */
    var name: String?
        get() {
            return rawName?.removeBreakLine()?.trim()
        }
        set(value) {
            rawName = value
        }

    /**
     * Example: name "Tech" with count 3 gives "Tech (3)", and a null count gives "Tech (null)".
     */
    val labelTab: String
        get() = "$name ($count)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(counterlistURI)
        if (index == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        // The raw name is parcelled rather than the cleaned one, so the stored text comes back
        // exactly as it was.
        parcel.writeString(rawName)
        if (watchlistID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(watchlistID)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isEdit) 1 else 0)
        if (enabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled!!) 1 else 0)
        }
        if (showAll == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAll) 1 else 0)
        }
        if (count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
        if (userGeneratedGroup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (userGeneratedGroup) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchlistData> {
        override fun createFromParcel(parcel: Parcel): WatchlistData {
            return WatchlistData(parcel)
        }

        override fun newArray(size: Int): Array<WatchlistData?> {
            return arrayOfNulls(size)
        }
    }
}
