/*
 * Holds three optional string properties parsed from JSON and makes them Parcelable. The three
 * strings are written and read in the same fixed order.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DynamicFiltersModel(@SerializedName("additionalProp1")
                          var additionalProp1: String?,

                          @SerializedName("additionalProp2")
                          var additionalProp2: String?,

                          @SerializedName("additionalProp3")
                          var additionalProp3: String?
) : Parcelable {
    /**
     * This write order is the format that createFromParcel relies on, so a change here needs the
     * same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.additionalProp1)
        dest.writeString(this.additionalProp2)
        dest.writeString(this.additionalProp3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicFiltersModel> = object : Parcelable.Creator<DynamicFiltersModel> {
            override fun createFromParcel(source: Parcel): DynamicFiltersModel {
                // Kotlin evaluates the arguments left to right, so the reads match the order of
                // the writes above; a null string written comes back as null.
                return DynamicFiltersModel(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<DynamicFiltersModel?> {
                return arrayOfNulls<DynamicFiltersModel>(size)
            }
        }
    }
}
