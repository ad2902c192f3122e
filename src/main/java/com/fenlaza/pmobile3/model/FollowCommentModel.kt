/*
 * Holds one comment under a followed post and makes it Parcelable: the parcel constructor reads
 * back exactly the sequence writeToParcel writes, starting with the embedded owner in its own
 * field order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class FollowCommentModel(
        val user: FollowModel.Owner,
        val dateCreated: String,
        val content: String?,
        val imageThumb: String?,
        var numOfLike: Long,
        val numOfComment: Long,
        val numOfRepost: Long,
        var isLiked: Boolean = false
) : Parcelable {

    val timeAgo: String
        get() = dateCreated

    /**
     * Reads must keep the same order and types as writeToParcel, so any change on one side has to
     * be mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
            FollowModel.Owner(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
        parcel.writeString(dateCreated)
        parcel.writeString(content)
        parcel.writeString(imageThumb)
        parcel.writeLong(numOfLike)
        parcel.writeLong(numOfComment)
        parcel.writeLong(numOfRepost)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isLiked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FollowCommentModel> {

        override fun createFromParcel(parcel: Parcel) = FollowCommentModel(parcel)
        override fun newArray(size: Int): Array<FollowCommentModel?> = arrayOfNulls(size)
    }
}
