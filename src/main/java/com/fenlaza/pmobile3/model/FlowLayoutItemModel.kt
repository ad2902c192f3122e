/*
 * Selectable named item for a flow layout, parcelled as name, short name and a selection flag,
 * which Creator reads back in that order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class FlowLayoutItemModel(
    val name: String,
    var nameShort: String = name,
    var isSelected: Boolean = false
) : BaseCountryRegionAdapterModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(nameShort)
        // The boolean is stored as an int, 1 when selected, and any non-zero value is read back as
        // true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class Creator: Parcelable.Creator<FlowLayoutItemModel>{
        override fun createFromParcel(parcel: Parcel): FlowLayoutItemModel {
            return FlowLayoutItemModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FlowLayoutItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowLayoutItemModel> = Creator()
    }
}
