/*
 * Holds one counter row (company, symbol, market, amount and delete flag) and carries it between
 * Android components as a Parcelable, or turns it into JSON text with Gson. Fields marked
 * @Transient are left out of the JSON but are still written to the parcel. writeToParcel and
 * createFromParcel must keep the same field order and types, because the parcel stores values
 * without names.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class CounterSbp(
    var companyName: String? = null,
    var counterID: String? =null,
    var companyCode: String? = null,
    var symbol: String? = null,
    var market: String? = null,
    var exchange: String? = null,
    var ldp: String? = null,
    var seccd: String? = null,
    @Transient var valueOfBuyAmount: String = "",
    @Transient var isCheck: Boolean =false,
    var preffered: String = "0",
    var amount : Double = 0.0,
    var netamt : String? = null,
    val orignetamt : String? = null,
    var isDelete : String? = "N",
    @Transient var editScreenIndex : Int = 0,
    @Transient var isSelected : Boolean = false
):Parcelable{

    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * Writes all seventeen constructor fields in declaration order; booleans are stored as the
     * ints 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(counterID)
        parcel.writeString(companyCode)
        parcel.writeString(symbol)
        parcel.writeString(market)
        parcel.writeString(exchange)
        parcel.writeString(ldp)
        parcel.writeString(seccd)
        parcel.writeString(valueOfBuyAmount)
        parcel.writeInt(if (isCheck) 1 else 0)
        parcel.writeString(preffered)
        parcel.writeDouble(amount)
        parcel.writeString(netamt)
        parcel.writeString(orignetamt)
        parcel.writeString(isDelete)
        parcel.writeInt(editScreenIndex)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CounterSbp> {
        override fun createFromParcel(parcel: Parcel): CounterSbp {
            // Reads values in the same order that writeToParcel wrote them. The two
            // non-null-asserted reads line up with valueOfBuyAmount and preffered, which are
            // non-null strings when written. Any nonzero int read back becomes true.
            return CounterSbp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CounterSbp?> {
            return arrayOfNulls(size)
        }
    }

}
