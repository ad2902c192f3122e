/*
 * Makes purchase settings a Parcelable, so an instance can be written to an Android Parcel and
 * rebuilt from it. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them. Each list goes out as a presence flag, a count, then each element's own parcel
 * data, while strings are written directly. Reordering a field on either side, or changing how
 * FundSource or DividendOptionModel serialize, shifts every later read.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class BuyInfo(
    val fundSources: List<FundSource>? = null,
    val minIniInvAmt : String? = null,
    val minSubInvAmt : String? = null,
    val paymentCurrencies : List<FundSource>? = null,
    val dividendOption: List<DividendOptionModel>? = null,
    val fundCurrency : String? = null,
    val salesCharge : String? = null
) : Parcelable{
    // Each list is preceded by a presence flag; a flag of 0 means the list was null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            mutableListOf<FundSource>().apply {
                // This count must match the size written in writeToParcel. An empty list is
                // written as flag 1 and count 0, so it comes back as an empty list, not null.
                val size = parcel.readInt()
                repeat(size) {
                    add(FundSource.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            mutableListOf<FundSource>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(FundSource.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            mutableListOf<DividendOptionModel>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    // DividendOptionModel is rebuilt through the kotlinx.parcelize creator lookup,
                    // so the bytes read here must be exactly what its writeToParcel produced.
                    add(parcelableCreator<DividendOptionModel>().createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fundSources == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the elements tells the reader how many createFromParcel
            // calls to make.
            parcel.writeInt(fundSources.size)
            fundSources.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(minIniInvAmt)

        parcel.writeString(minSubInvAmt)

        if (paymentCurrencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentCurrencies.size)
            paymentCurrencies.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (dividendOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dividendOption.size)
            dividendOption.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(fundCurrency)

        parcel.writeString(salesCharge)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyInfo> {
        override fun createFromParcel(parcel: Parcel): BuyInfo {
            return BuyInfo(parcel)
        }

        override fun newArray(size: Int): Array<BuyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
