/*
 * Holds one comment returned by the posts API, filled in by Gson, with nested sub-comments of the
 * same type, and passes it between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must keep the same field order, because each nullable field is preceded by a
 * 0/1 presence flag and sub-comments are written recursively with their count first. Equality and
 * hashing look only at the id, ignoring case. getLike keeps totalLike in step with isLiked after
 * the like state changes.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*This is the class model of the "responses" object returned in the CommentData object in the API call*/
data class CommentModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("is_liked")
    var isLiked: Boolean?,
    @SerializedName("resource")
    var resource: ResourceModel? = null,
    @SerializedName("create_date")
    val createDate: String? = null,
    @SerializedName("author")
    val author: AuthorModel? = null,
    @SerializedName("total_like")
    var totalLike: Int = 0,
    @SerializedName("total_reply")
    var totalReply: Int? = null,
    @SerializedName("sub_comment")
    var subComments: ArrayList<CommentModel>? = null,
    @Transient
    var isShowSubComment: Boolean = false,
) : Parcelable {
    /***
     * @func getLike returns totalLike; when isUpdateTotalLike is true, totalLike is first changed by +1 if isLiked is true else -1 (never below 0)
     * @param isUpdateTotalLike if this param is true, the likeCount will update also */

    fun getLike(isUpdateTotalLike: Boolean) : Int {
        if (isUpdateTotalLike){
            // A null isLiked counts as not liked. For example, liked with totalLike 4 gives 5,
            // while not liked with totalLike 0 gives -1, which the next line clamps to 0.
            var newLikeCount = if (this.isLiked == true) totalLike + 1 else totalLike - 1
            if (newLikeCount < 0) newLikeCount = 0
            totalLike = newLikeCount
        }
        return totalLike
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so any change on one side must
     * be mirrored on the other or every later read is shifted. A flag of 0 means null, and no
     * payload follows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else { parcel.readInt() != 0 } },
        parcel.readInt().let { if (it == 0) null else { parcelableCreator<ResourceModel>().createFromParcel(parcel) } },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else { AuthorModel(parcel) } },
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else { parcel.readInt() } },
        parcel.readInt().let { if (it == 0) null else {
            // The count written before the items lets the list be sized up front; each item is
            // rebuilt by this same constructor, so the nesting can go to any depth.
            val size = parcel.readInt()
            val resultList = ArrayList<CommentModel>(size)
            for(i in 0 until  size) {
                resultList.add(CommentModel(parcel))
            }
            resultList
        } },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeInt(if (isLiked == null) { 0 } else { 1 })
        isLiked?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (resource == null) { 0 } else { 1 })
        resource?.writeToParcel(parcel, flags)
        parcel.writeString(createDate)
        parcel.writeInt(if (author == null) { 0 } else { 1 })
        author?.writeToParcel(parcel, flags)
        parcel.writeInt(totalLike)
        parcel.writeInt(if (totalReply == null) { 0 } else { 1 })
        totalReply?.let { parcel.writeInt(it) }
        parcel.writeInt(if (subComments == null) { 0 } else { 1 })
        subComments?.let {
            parcel.writeInt(it.size)
            it.forEach { subItem -> subItem.writeToParcel(parcel, flags) }
        }
        // isShowSubComment is @Transient, so Gson skips it, but it still survives parcelling.
        parcel.writeInt(if(isShowSubComment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommentModel

        // Kotlin's nullable equals treats two null ids as equal, so two comments without ids count
        // as the same comment, while a null id never equals a non-null one.
        if (!id.equals(other.id, true)) return false

        return true
    }

    /**
     * hashCode folds the case of each character of the id the same way equals compares them, so ids
     * differing only in case land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return id?.map { Character.toLowerCase(Character.toUpperCase(it)) }?.joinToString("")?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CommentModel(id=$id, content=$content, isLiked=$isLiked, resource=$resource, createDate=$createDate, author=$author, totalLike=$totalLike, totalReply=$totalReply, subComments=$subComments, isShowSubComment=$isShowSubComment)"
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; newArray only allocates null
     * slots.
     */
    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            return CommentModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
