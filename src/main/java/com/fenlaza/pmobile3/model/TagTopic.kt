/*
 * Carries a topic's id and name, filled by Gson from the JSON keys topicId and topicName, and sent
 * between Android components as a Parcelable.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TagTopic(
        @SerializedName("topicId")
        var topicId: String? = null,
        @SerializedName("topicName")
        var topicName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagTopic> {
        override fun createFromParcel(parcel: Parcel): TagTopic {
            // Reads must follow the write order, id then name; swapping them would exchange the
            // two fields.
            return TagTopic(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TagTopic?> {
            return arrayOfNulls(size)
        }
    }
}
