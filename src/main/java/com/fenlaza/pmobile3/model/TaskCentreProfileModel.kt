/*
 * Describes a task-centre profile with a drawable resource id for the avatar, a name and an
 * optional coin count, filled by Gson and passed around as a Parcelable. Writes go avatar, name,
 * then a presence flag and the coin, and the CREATOR reads them back in that same order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.R

data class TaskCentreProfileModel(
        @SerializedName("avatar")
        var avatar: Int = R.drawable.ic_avatar,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("coin")
        var coin: Int? = null
) : Parcelable {

    /**
     * Builds a new profile with the default avatar, the name Junior and 1000 coins, and does not
     * use the receiver's own fields.
     */
    fun getJuniorProfile(): TaskCentreProfileModel {
        return TaskCentreProfileModel(
                name = "Junior",
                coin = 1000
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(avatar)
        parcel.writeString(name)
        // Nullable coin: a presence flag, followed by the value when present
        val coin = this.coin
        if (coin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskCentreProfileModel> {
            override fun createFromParcel(parcel: Parcel): TaskCentreProfileModel {
                return TaskCentreProfileModel(
                        parcel.readInt(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TaskCentreProfileModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
