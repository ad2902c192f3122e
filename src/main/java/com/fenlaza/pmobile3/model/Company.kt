/*
 * Holds one company's research entry as a Gson-mapped model that can also travel inside an Android
 * Parcel. Gson fills each property from its JSON key in either capitalised or camel-case form, and
 * every property except CompanyName may be null. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and the CREATOR companion connects them when Android
 * rebuilds the object. Every value is a string except the integer ID, which carries its own
 * presence flag.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName(
        value = "Analyst",
        alternate = [
            "analyst"
        ]
    )
    val Analyst: String? = null,
    @SerializedName(
        value = "CompanyCode",
        alternate = [
            "companyCode"
        ]
    )
    val CompanyCode: String? = null,
    @SerializedName(
        value = "CompanyName",
        alternate = [
            "companyName"
        ]
    )
    val CompanyName: String,
    @SerializedName(
        value = "ID",
        alternate = [
            "id"
        ]
    )
    val ID: Int? = null,
    @SerializedName("counterID")
    val counterId: String? = null,
    @SerializedName("counterProductType")
    val counterProductType: String? = null,
    @SerializedName("psrCurrency")
    val psrCurrency: String? = null,
    @SerializedName(
        value = "PSRPrice",
        alternate = [
            "psrPrice"
        ]
    )
    val PSRPrice: String? = null,
    @SerializedName(
        value = "PSRRating",
        alternate = [
            "psrRating"
        ]
    )
    val PSRRating: String? = null,
    @SerializedName(
        value = "PSRTargetPrice",
        alternate = [
            "psrTargetPrice"
        ]
    )
    val PSRTargetPrice: String? = null,
    @SerializedName(
        value = "ReportDate",
        alternate = [
            "reportDate"
        ]
    )
    val ReportDate: String? = null,
    @SerializedName(
        value = "ReportSlug",
        alternate = [
            "reportSlug"
        ]
    )
    val ReportSlug: String? = null,
    @SerializedName(
        value = "ReportTitle",
        alternate = [
            "reportTitle"
        ]
    )
    val ReportTitle: String? = null,
    @SerializedName(
        value = "TPUpside",
        alternate = [
            "tpupside"
        ]
    )
    val TPUpside: String? = null
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them; moving or adding a field on
    // only one side shifts every later read onto the wrong value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        // a leading 0 marks a null ID, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Analyst)
        parcel.writeString(CompanyCode)
        // CompanyName is non-null, so the constructor's !! read holds for parcels written here.
        parcel.writeString(CompanyName)
        // For example, ID 42 writes 1 then 42, while a null ID writes only 0, which matches the
        // check in the constructor.
        if (ID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ID)
        }
        parcel.writeString(counterId)
        parcel.writeString(counterProductType)
        parcel.writeString(psrCurrency)
        parcel.writeString(PSRPrice)
        parcel.writeString(PSRRating)
        parcel.writeString(PSRTargetPrice)
        parcel.writeString(ReportDate)
        parcel.writeString(ReportSlug)
        parcel.writeString(ReportTitle)
        parcel.writeString(TPUpside)
    }

    // Returning 0 means the parcel holds no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A named companion gives the class the static CREATOR field that Android looks up when
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(parcel)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
