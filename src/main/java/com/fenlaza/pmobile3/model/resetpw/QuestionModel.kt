/*
 * Question model that Gson reads and that can pass between Android components as a Parcelable or
 * Serializable. writeToParcel and createFromParcel must handle the fields in the same order:
 * description, type, answer, questionNo, id. Reordering either side shifts every later value.
 */
package com.fenlaza.pmobile3.model.resetpw

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

/**
 * Each instance built without an id gets a fresh random UUID, so data-class equality tells apart
 * questions whose other fields match.
 */
data class QuestionModel(
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: Int? = null,
    var answer: String? = null,
    @SerializedName("qNo") val questionNo: Int? = null,
    val id: String = UUID.randomUUID().toString()
) : Serializable, Parcelable {
    companion object CREATOR : Parcelable.Creator<QuestionModel> {
        /**
         * The id is read back as non-null because writeToParcel always writes a string for it.
         */
        override fun createFromParcel(parcel: Parcel): QuestionModel {
            // Nullable ints are stored as a presence flag followed by the value
            return QuestionModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(answer)
        if (questionNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionNo)
        }
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
