/*
 * Carries a list of market call posts and a total, and accepts either lowercase or capitalised
 * JSON keys through Gson alternates. It can also travel as a Parcelable whose layout is a presence
 * flag, the list size and each post, then a presence flag and the total.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Data for MarketCall
 */
data class DataMarketCall(
    @SerializedName(value = "post", alternate = ["Post"])
    var post: ArrayList<PostMarketCall>? = null,

    @SerializedName(value = "total", alternate = ["Total"])
    var total: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reads the count that writeToParcel wrote and uses it as the list capacity. Each post
            // is rebuilt by PostMarketCall's CREATOR, which has to read exactly what its own
            // writeToParcel wrote.
            val size = parcel.readInt()
            ArrayList<PostMarketCall>(size).apply {
                repeat(size) { add(PostMarketCall.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * For two posts and a null total, this writes 1, 2, both posts, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the null check smart-cast it.
        val post = this.post
        if (post == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(post.size)
            for (item in post) {
                item.writeToParcel(parcel, flags)
            }
        }
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataMarketCall> {
        override fun createFromParcel(parcel: Parcel): DataMarketCall {
            return DataMarketCall(parcel)
        }

        override fun newArray(size: Int): Array<DataMarketCall?> {
            return arrayOfNulls(size)
        }
    }
}
