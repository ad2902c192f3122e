/*
 * Holds one record of report metadata so that Gson can fill it from JSON and Android can pass it
 * between components as a Parcelable. Gson fills the constructor properties by key, while
 * writeToParcel and CREATOR.createFromParcel flatten and rebuild the same object field by field.
 * Both methods depend on one fixed field order, and nested AnalystImageModel values are written
 * and read inline at their position. Any added or reordered property must therefore change both
 * methods together.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each property from either the capitalized key or its lower-camel alternate, and
 * writes the capitalized key; isCompanyLatestReport accepts only its exact key. Every property
 * defaults to null, so any key may be missing from the JSON.
 */
data class ReportsFeatureModel(
    @SerializedName("Analyst", alternate = ["analyst"])
    var Analyst: String? = null,
    @SerializedName("AnalystDepartment", alternate = ["analystDepartment"])
    var AnalystDepartment: String? = null,
    @SerializedName("AnalystDesignation", alternate = ["analystDesignation"])
    var AnalystDesignation: String? = null,
    @SerializedName("AnalystImage", alternate = ["analystImage"])
    var AnalystImage: AnalystImageModel? = null,
    @SerializedName("Description", alternate = ["description"])
    var Description: String? = null,
    @SerializedName("FeaturedImage", alternate = ["featuredImage"])
    var FeaturedImage: AnalystImageModel? = null,
    @SerializedName("ID", alternate = ["id"])
    var ID: Int? = null,
    @SerializedName("Industry", alternate = ["industry"])
    var Industry: String? = null,
    @SerializedName("PublishDate", alternate = ["publishDate"])
    var PublishDate: String? = null,
    @SerializedName("ReportCompanyCode", alternate = ["reportCompanyCode"])
    var ReportCompanyCode: String? = null,
    @SerializedName("ReportSlug", alternate = ["reportSlug"])
    var ReportSlug: String? = null,
    @SerializedName("ReportType", alternate = ["reportType"])
    var ReportType: String? = null,
    @SerializedName("TechPulseMarketType", alternate = ["techPulseMarketType"])
    var TechPulseMarketType: String? = null,
    @SerializedName("Title", alternate = ["title"])
    var Title: String? = null,
    @SerializedName("Views", alternate = ["views"])
    var Views: Int? = null,
    @SerializedName("isCompanyLatestReport")
    var isCompanyLatestReport: Boolean? = null,
    @SerializedName("ReportCompanyCodeSlug", alternate = ["reportCompanyCodeSlug"])
    var reportCompanyCodeSlug: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written bare because Parcel.writeString records null itself. A Parcel
        // carries no field names, so this sequence must match the argument order in
        // createFromParcel.
        parcel.writeString(Analyst)
        parcel.writeString(AnalystDepartment)
        parcel.writeString(AnalystDesignation)
        val analystImage = AnalystImage
        if (analystImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested image writes into the same parcel, so the reader must call
            // AnalystImageModel.CREATOR at exactly this position.
            analystImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(Description)
        val featuredImage = FeaturedImage
        if (featuredImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            featuredImage.writeToParcel(parcel, flags)
        }
        val id = ID
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(Industry)
        parcel.writeString(PublishDate)
        parcel.writeString(ReportCompanyCode)
        parcel.writeString(ReportSlug)
        parcel.writeString(ReportType)
        parcel.writeString(TechPulseMarketType)
        parcel.writeString(Title)
        val views = Views
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
        val companyLatestReport = isCompanyLatestReport
        if (companyLatestReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: false is written as 1 then 0, true as 1 then 1, and null
            // as a single 0.
            parcel.writeInt(if (companyLatestReport) 1 else 0)
        }
        parcel.writeString(reportCompanyCodeSlug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportsFeatureModel> = object : Parcelable.Creator<ReportsFeatureModel> {
            override fun createFromParcel(parcel: Parcel): ReportsFeatureModel {
                // Arguments are positional and follow the write order. Each readInt() == 0 check
                // consumes the presence flag before the value, so any mismatch with writeToParcel
                // shifts every later field.
                return ReportsFeatureModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AnalystImageModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AnalystImageModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            // The framework calls this to allocate typed arrays when it unparcels arrays of this
            // class.
            override fun newArray(size: Int): Array<ReportsFeatureModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
