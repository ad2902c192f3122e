/*
 * Holds the author fields of a post or comment, which Gson maps from snake_case JSON keys, and
 * makes them Parcelable so they can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the four strings in the same order.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*This is the class model of "author" object returned in the API call*/
data class AuthorModel(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("category_cd")
    val categoryCd: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; CommentModel also calls this
     * constructor directly to read an author nested in its own parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(displayName)
        parcel.writeString(avatar)
        parcel.writeString(categoryCd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorModel> {
        override fun createFromParcel(parcel: Parcel): AuthorModel {
            return AuthorModel(parcel)
        }

        override fun newArray(size: Int): Array<AuthorModel?> {
            return arrayOfNulls(size)
        }
    }
}
