/*
 * Describes one file resource from JSON, where Gson maps snake_case keys onto seven nullable
 * strings, and lets it move between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order, because a parcel stores only values and no
 * names.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataFileGroup(
    @SerializedName("resource_id")
    val resource_id: String? = null,      //resource_id: string
    @SerializedName("type")
    val type: String? = null,      //type: string
    @SerializedName("url")
    val url: String? = null,      //url: string
    @SerializedName("name")
    val name: String? = null,      //name: string
    @SerializedName("author_name")
    val author_name: String? = null,      //author_name: string
    @SerializedName("create_date")
    val create_date: String? = null,      //create_date: string
    @SerializedName("post_id")
    val post_id: String? = null, //post_id : string
) : Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them, so reordering either side
     * moves values into the wrong fields. readString can return null, which fits the nullable
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource_id)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(author_name)
        parcel.writeString(create_date)
        parcel.writeString(post_id)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances, and it hands the parcel
     * to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<DataFileGroup> {
        override fun createFromParcel(parcel: Parcel): DataFileGroup {
            return DataFileGroup(parcel)
        }

        override fun newArray(size: Int): Array<DataFileGroup?> {
            return arrayOfNulls(size)
        }
    }
}
