/*
 * Holds a country's name, dial code and code, parsed from JSON through Gson names and sent between
 * Android components as a Parcelable.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryCodeModel(@SerializedName("name") val countryName: String,
                            @SerializedName("dial_code") val countryCode: String = "",
                            @SerializedName("code") val code: String = "") : BaseCountryRegionAdapterModel() {

    /**
     * Only the three constructor fields go into the parcel, in this order, and createFromParcel
     * must read them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<CountryCodeModel> {
        override fun createFromParcel(parcel: Parcel): CountryCodeModel {
            return CountryCodeModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Gives Android an empty typed array of the requested size for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<CountryCodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
