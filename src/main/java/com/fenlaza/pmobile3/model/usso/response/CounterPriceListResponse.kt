/*
 * Holds a strike price range, a list of counter options and a page count as Gson reads them from
 * JSON, and turns them into a CounterPriceListModel for the rest of the app. The same data can
 * also be passed between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, with a presence flag before the nullable list and count. The nested Creator,
 * exposed as CREATOR, must read them back in exactly that order.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CounterPriceListResponse(
    @SerializedName("strikePriceMin")
    var strikePriceMin: String? = null,
    @SerializedName("strikePriceMax")
    var strikePriceMax: String? = null,
    @SerializedName("counterOptions")
    var counterOptions: List<CounterOptionsItemResponse>? = null,
    @SerializedName("totalPage")
    var totalPage: Int? = null
) : Parcelable {

    /**
     * A null option list becomes an empty ArrayList and a null totalPage becomes 0, while both
     * strike prices pass through and may stay null.
     */
    fun convertToDomainModel(): CounterPriceListModel {
        return CounterPriceListModel(
            strikePriceMin,
            strikePriceMax,
            counterOptions?.map { it.convertToDomainModel() } ?: ArrayList(),
            totalPage ?: 0
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(strikePriceMin)
        out.writeString(strikePriceMax)
        // A leading 0/1 flag marks whether the nullable value follows
        if (counterOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The item count goes before the items so the reader knows how many records to read.
            // For example, two options write 1, then 2, then two item records.
            out.writeInt(counterOptions!!.size)
            for (item in counterOptions!!) {
                item.writeToParcel(out, flags)
            }
        }
        // A null totalPage writes just 0, while a value of 5 writes 1 and then 5.
        if (totalPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPage!!)
        }
    }

    class Creator : Parcelable.Creator<CounterPriceListResponse> {
        /**
         * Each read mirrors one write in writeToParcel, in the same order. If either side is
         * reordered and the other is not, every later field reads the wrong ints.
         */
        override fun createFromParcel(parcel: Parcel): CounterPriceListResponse {
            val strikePriceMin: String? = parcel.readString()
            val strikePriceMax: String? = parcel.readString()
            val counterOptions: ArrayList<CounterOptionsItemResponse>?
            if (parcel.readInt() == 0) {
                counterOptions = null
            } else {
                val counterOptionsSize = parcel.readInt()
                counterOptions = ArrayList(counterOptionsSize)
                for (i in 0 until counterOptionsSize) {
                    counterOptions.add(CounterOptionsItemResponse.CREATOR.createFromParcel(parcel))
                }
            }
            val totalPage: Int?
            if (parcel.readInt() == 0) {
                totalPage = null
            } else {
                totalPage = parcel.readInt()
            }
            return CounterPriceListResponse(
                strikePriceMin,
                strikePriceMax,
                counterOptions,
                totalPage
            )
        }

        override fun newArray(size: Int): Array<CounterPriceListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CounterPriceListResponse> = Creator()
    }
}
