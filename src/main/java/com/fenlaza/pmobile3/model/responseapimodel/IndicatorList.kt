/*
 * Passes an optional list of Indicator through an Android Parcel. writeToParcel emits a null flag,
 * a count, and then each element, and Creator reads them back in that sequence.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class IndicatorList(
        val indicators: List<Indicator>? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null list and 1 a present one, so null and empty lists stay distinct; for
        // example, an empty list writes 1 and then 0.
        if (indicators == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(indicators.size)
            for (indicator in indicators) {
                // Elements are written inline with no per-item markers, so reading must call
                // Indicator.CREATOR exactly size times.
                indicator.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IndicatorList> {
        override fun createFromParcel(parcel: Parcel): IndicatorList {
            return IndicatorList(
                indicators = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Indicator>(size)
                    for (i in 0 until size) {
                        list.add(Indicator.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<IndicatorList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IndicatorList> = Creator()
    }
}
