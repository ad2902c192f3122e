/*
 * Carries a group's display fields, its info and join state, and an id through Android parcels.
 * The outer writeToParcel writes the four strings, then hands off to the InfoGroup and JoinGroup
 * writers, then writes the id. The Parcel constructor reads back in that same order, so any added
 * or reordered field must change both sides together.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class TabGroupModel(
    val nameGroup: String,
    val imageGroup: String,
    val privacyGroup: String,
    val numMember: String,
    val infoGroup: InfoGroup,
    val joinGroup: JoinGroup,
    var id: String = UUID.randomUUID().toString()
) : Parcelable {
    data class InfoGroup(
        val status: String,
        val timeCreate: String
    ) : Parcelable {
        /**
         * Reads status and then timeCreate, the order writeToParcel uses. A null string read here
         * fails with a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            parcel.writeString(timeCreate)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes the class expose the static CREATOR field that
         * Android looks up.
         */
        companion object CREATOR : Parcelable.Creator<InfoGroup> {
            override fun createFromParcel(parcel: Parcel): InfoGroup {
                return InfoGroup(parcel)
            }

            override fun newArray(size: Int): Array<InfoGroup?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class JoinGroup(
        var checkJoin : Boolean,
        val updateTimeGroup: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as an int: true writes 1, and the reader maps any non-zero
            // value back to true.
            parcel.writeInt(if (checkJoin) 1 else 0)
            parcel.writeString(updateTimeGroup)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<JoinGroup> {
                override fun createFromParcel(parcel: Parcel): JoinGroup {
                    return JoinGroup(parcel)
                }

                override fun newArray(size: Int): Array<JoinGroup?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The primary constructor draws a new random UUID, but this one restores the id that was
     * written. A group therefore keeps its id across a parcel round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        InfoGroup.CREATOR.createFromParcel(parcel),
        JoinGroup.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameGroup)
        parcel.writeString(imageGroup)
        parcel.writeString(privacyGroup)
        parcel.writeString(numMember)
        infoGroup.writeToParcel(parcel, flags)
        joinGroup.writeToParcel(parcel, flags)
        id.let { parcel.writeString(id) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabGroupModel> {
        override fun createFromParcel(parcel: Parcel): TabGroupModel {
            return TabGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<TabGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
