/*
 * Represents a followed post with its author, images, hashtags, optional reposted post and
 * comments, flattened into a Parcel in one fixed order that the parcel constructor replays. The
 * nested Owner, FollowCommentModel and repost objects write their fields inline rather than as
 * separate parcelables, so the outer reader must call their parcel constructors at the matching
 * position. loadImage picks how an image entry is shown from its runtime type.
 */
package com.fenlaza.pmobile3.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage

data class FollowModel(
        val id: Long,
        val user: Owner,
        val content: String?,
        val dateCreated: String,
        var imgThumb: List<Any>,
        val numOfComment: Long,
        var numOfLike: Long,
        val numOfRepost: Long,
        val hashTag: List<String>,
        var repost: FollowModel?,
        val comments: List<FollowCommentModel> = listOf(),
        var isLiked: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
            id = parcel.readLong(),
            user = Owner(parcel),
            content = parcel.readString(),
            dateCreated = parcel.readString(),
            imgThumb = ArrayList<Any>().apply {
                // The count written first says how many untyped values follow, and readValue gets
                // a class loader so parcelable entries can be rebuilt.
                repeat(parcel.readInt()) {
                    add(parcel.readValue(FollowModel::class.java.classLoader))
                }
            },
            numOfComment = parcel.readLong(),
            numOfLike = parcel.readLong(),
            numOfRepost = parcel.readLong(),
            hashTag = parcel.createStringArrayList(),
            repost = if (parcel.readInt() != 0) FollowModel(parcel) else null,
            comments = ArrayList<FollowCommentModel>().apply {
                repeat(parcel.readInt()) {
                    add(FollowCommentModel(parcel))
                }
            },
            isLiked = parcel.readInt() != 0
    ) {
    }

    val timeAgo: String
        get() = dateCreated

    data class Owner(val id: Int, val name: String, val avatar: String?) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(avatar)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Owner> {
            override fun createFromParcel(parcel: Parcel): Owner {
                return Owner(parcel)
            }

            override fun newArray(size: Int): Array<Owner?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun loadImage(img: ImageView, imgThumb: Any?) {
        // A Uri is set directly, and a String goes through loadRoundedImage with an error
        // drawable. Any other type, including null, leaves the view unchanged.
        when (imgThumb) {
            is Uri -> img.setImageURI(imgThumb)
            is String -> {
                img.loadRoundedImage(
                        imgThumb,
                        error = R.drawable.ic_page_network_error)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        user.writeToParcel(parcel, flags)
        parcel.writeString(content)
        parcel.writeString(dateCreated)
        parcel.writeInt(imgThumb.size)
        // Each entry uses writeValue, so Uri and String items can be mixed in one list.
        imgThumb.forEach(parcel::writeValue)
        parcel.writeLong(numOfComment)
        parcel.writeLong(numOfLike)
        parcel.writeLong(numOfRepost)
        parcel.writeStringList(hashTag)
        // The flag int comes before the nested post so the reader knows whether to recurse.
        if (repost == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            repost?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(comments.size)
        comments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isLiked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FollowModel> {

        override fun createFromParcel(parcel: Parcel): FollowModel = FollowModel(parcel)

        override fun newArray(size: Int): Array<FollowModel?> = arrayOfNulls(size)
    }
}
