/*
 * Holds fund and buy/sell limit balances with a response code and message, and moves them across
 * Android Parcels: writeToParcel flattens the fields in a fixed order and Creator reads them back
 * in that same order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class LimitBalanceModel(
        val aFundBal: String? = null,
        val buyLimitBal :String? = null,
        val code: Int? = null,
        val msg: String? = null,
        val sellLimitBal: String? = null
) : Parcelable {

        /**
         * Renders the object as JSON through a new Gson instance; Gson leaves null fields out by
         * default.
         */
        override fun toString(): String {
                return Gson().toJson(this)
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(aFundBal)
                parcel.writeString(buyLimitBal)
                // A leading 1 marks a present code; a lone 0 marks null
                if (code == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(code)
                }
                parcel.writeString(msg)
                parcel.writeString(sellLimitBal)
        }

        class Creator : Parcelable.Creator<LimitBalanceModel> {
                override fun createFromParcel(parcel: Parcel): LimitBalanceModel {
                        // Kotlin evaluates the arguments left to right, so the reads follow
                        // writeToParcel's order; the flag is read first, and the code is read only
                        // when the flag is nonzero, so 1,42 gives 42 and a lone 0 gives null.
                        return LimitBalanceModel(parcel.readString(),parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<LimitBalanceModel?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LimitBalanceModel> = Creator()
        }
}
