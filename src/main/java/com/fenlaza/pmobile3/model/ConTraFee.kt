/*
 * Models an account's outstanding contra fee groups, with account number and type, and makes it
 * Parcelable. writeToParcel writes the two strings, then a presence flag, the list size and each
 * group through the group's own writeToParcel. The Parcel constructor reads them back in that
 * order and hands every item to ContraFeeGroup.CREATOR, so the parcel layouts of both classes must
 * stay in step.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class ConTraFee(
    val acctNo: String? = null,
    val acctType: String? = null,
    val osContraFeeGroups: List<ContraFeeGroup>? = null
) : OutstandingPositionBaseModel(), Parcelable {
    /**
     * With two groups, for example, the parcel holds flag 1, size 2, then two ContraFeeGroup
     * records; a null list holds only 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null list, otherwise the size and items follow
        if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
            ArrayList<ContraFeeGroup>(size).apply {
                for (i in 0 until size) {
                    add(
                        ContraFeeGroup.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acctNo)
        parcel.writeString(acctType)
        osContraFeeGroups?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(
                    parcel,
                    flags
                )
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConTraFee> {
            override fun createFromParcel(parcel: Parcel): ConTraFee {
                return ConTraFee(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<ConTraFee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
