/*
 * Holds one product's access entry and lets Android components pass it around as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on the field order and encoding, or reads
 * fall out of step.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class ProductAccessModel(
    var access: Boolean? = null,
    val binaryFlag: Int? = null,
    val product: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val searchEnabled: String? = null,
    val color: Int? = null
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Int or Boolean
     * arrives as a presence int, where 0 means null, followed by the value. For example, access =
     * true is read from 1,1, and a null color is read from a single 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        access?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt( 0)
        binaryFlag?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt( 0)
        parcel.writeString(product)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(searchEnabled)
        color?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt( 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android runtime looks for that name when it rebuilds the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductAccessModel> {
        override fun createFromParcel(parcel: Parcel): ProductAccessModel {
            return ProductAccessModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductAccessModel?> {
            return arrayOfNulls(size)
        }
    }
}
