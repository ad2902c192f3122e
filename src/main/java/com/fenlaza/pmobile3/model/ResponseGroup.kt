/*
 * Holds a group record that Gson fills from snake_case JSON keys, and lets it pass between Android
 * components as Serializable or Parcelable. The two @Transient flags are left out by Gson and by
 * Java serialization, but Parcel carries them. writeToParcel and the Parcel constructor must keep
 * the same order: seven strings, then each nullable value as a presence int followed by its value,
 * then both local flags.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseGroup(
    @SerializedName("group_id") val groupId: String? = null,
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("privacy") val privacy: String? = null,
    @SerializedName("visible") val visible: String? = null,
    @SerializedName("cover_photo") var coverPhoto: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("description") val groupDescription: String? = null,
    @SerializedName("total_member") val totalMember: Long? = null,
    @SerializedName("is_joined") var isJoined: Boolean? = false,
    @SerializedName("is_requesting") var isRequesting: Boolean? = false,
    @Transient var isJoinLocal : Boolean = false,
    @Transient var isRequestingLabel : Boolean = false
): Serializable, Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A presence int of 0 gives null, so
     * totalMember written as 1 then 42L reads back as 42, and a lone 0 reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeString(privacy)
        parcel.writeString(visible)
        parcel.writeString(coverPhoto)
        parcel.writeString(type)
        parcel.writeString(groupDescription)
        // The presence marker lets a null value survive the round trip, since Parcel has no
        // nullable long. Any change to this order must also be made in the Parcel constructor.
        if (totalMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalMember)
        }
        if (isJoined == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isJoined!!) 1 else 0)
        }
        if (isRequesting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequesting!!) 1 else 0)
        }
        // These non-null flags are written as plain ints with no presence marker.
        parcel.writeInt(if (isJoinLocal) 1 else 0)
        parcel.writeInt(if (isRequestingLabel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<ResponseGroup> {
        override fun createFromParcel(parcel: Parcel): ResponseGroup {
            return ResponseGroup(parcel)
        }

        override fun newArray(size: Int): Array<ResponseGroup?> {
            return arrayOfNulls(size)
        }
    }
}
