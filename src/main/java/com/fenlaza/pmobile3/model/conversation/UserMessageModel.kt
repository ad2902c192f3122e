/*
 * Describes a chat participant that Gson fills from the id and user_name keys and that Android can
 * pass as a Parcelable. The mutable role string is matched against two TypeRoleUser values, and it
 * drives isAdmin and the label resource. writeToParcel and CREATOR must keep the same field order.
 */
package com.fenlaza.pmobile3.model.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeRoleUser
import com.fenlaza.pmobile3.local.PrefUtil

data class UserMessageModel(
    @SerializedName("id")
    val id: String = "", @SerializedName("user_name")
    val name: String = "", val lastOnline: Long? = null,
    var role: String = TYPE_USER, var isSelected: Boolean = false,
    val avatar: String? = null,
    val chatId: String? = null,
    val isAdminChat: Boolean = false
) :
    Parcelable {

    companion object {
        val TYPE_ADMIN = TypeRoleUser.channel_admin.value
        val TYPE_USER = TypeRoleUser.channel_user.value
        /**
         * Builds a fixed placeholder user with the admin role; its id is a literal string and is
         * not read from preferences.
         */
        fun getUserMe(): UserMessageModel {
            return UserMessageModel(
                id = "1111L",
                name = "User Me",
                role = TYPE_ADMIN
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMessageModel> {
            // Reads the fields back in writeToParcel's exact order; the int before lastOnline says
            // whether a long follows.
            override fun createFromParcel(parcel: Parcel): UserMessageModel {
                return UserMessageModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UserMessageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares chatId, not id, with the preference stored under KEY_CQ_CHAT_ID, and reads that
     * preference again on every access.
     */
    val isUserMe: Boolean get() = this.chatId == PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", "")

    /**
     * Compares only id, name, avatar and role, ignoring lastOnline, isSelected, chatId and
     * isAdminChat, unlike the data-class equals.
     */
    fun equalZ(item: UserMessageModel): Boolean {
        return id == item.id && name == item.name &&
                avatar == item.avatar && role == item.role
    }

    fun getRoleTitleSrc(): Int {
        return when (role) {
            TYPE_ADMIN -> R.string.adminLabel
            TYPE_USER -> R.string.userLabel
            else -> R.string.unknown
        }
    }

    /**
     * Derived from role rather than stored; setting it to false makes role the user value even if
     * role held some other string.
     */
    var isAdmin: Boolean
        get() = role == TYPE_ADMIN
        set(value) {
            role = if (value) TYPE_ADMIN else TYPE_USER
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (lastOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastOnline)
        }
        parcel.writeString(role)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeString(chatId)
        parcel.writeInt(if(isAdminChat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
