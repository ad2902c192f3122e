/*
 * Holds one post as mapped from API JSON by Gson, where most fields accept either a camelCase or a
 * snake_case key, and carries it between Android components as a Parcelable. Parcelize hands
 * parceling to the companion Parceler, whose write and create must walk the fields in the same
 * order with the same encoding. A shared post is itself a PostModel, so both directions recurse
 * through share. getTotalLike changes totalLike as a side effect, while groupId and sharePostId
 * read through to the shared post when there is one.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlin.math.max

@Parcelize
data class PostModel(
	@SerializedName("postId", alternate = ["post_id"]) val postId: String? = null,
	@SerializedName("status") val status: String? = null,
	@SerializedName("resource") var resources: ArrayList<ResourceModel>? = null,
	@SerializedName("isSaved", alternate = ["is_saved"]) var isSaved: Boolean? = null,
	@SerializedName("destination") val destination: String? = null,
	@SerializedName("isLiked", alternate = ["is_liked"]) var isLiked: Boolean? = null,
	@SerializedName("isShared", alternate = ["is_shared"]) var isShared: Boolean? = null,
	@SerializedName("content") var content: String? = null,
	@SerializedName("totalLike", alternate = ["total_like"]) var totalLike: Long? = null,
	@SerializedName("totalShare", alternate = ["total_share"]) var totalShare: Long? = null,
	@SerializedName("totalComment", alternate = ["total_comment"]) var totalComment: Long? = null,
	@SerializedName("createDate", alternate = ["create_date"]) val createDate: String? = null,
	@SerializedName("author") val author: AuthorModel? = null,
	@SerializedName("tagPeople",alternate = ["tag_people"]) var tagPeople: List<TagPeople>? = null, //Đây là người được tag vào bài viết của người khác.
	@SerializedName("share") val share: PostModel? = null,
	@SerializedName("comment") var latestComment: CommentModel? = null,
	@SerializedName("group") val group: Group? = null,
	@SerializedName("topicName", alternate = ["topic_name"]) val topicName: String? = null,
	@SerializedName("privacy") var privacy: String? = null,
	var hidePost: Boolean? = false,
	@SerializedName("save_date") var saveDate: String? = null,
	@Transient var isExpand: Boolean = false
) : Parcelable {

	// Starts from totalLike, or 0 when it is null, and stores the result back into totalLike, so
	// each call with true applies the step again. isLiked true adds 1, while false or null
	// subtracts 1, never going below 0: 5 liked gives 6, and 0 not liked gives max(0, -1) = 0.
	fun getTotalLike(isUpdateTotalLike: Boolean): Long {
		var result = totalLike ?: 0L
		if (isUpdateTotalLike) {
			val total = if (isLiked == true) 1 else -1
			result = max(0, result + total)
		}
		totalLike = result
		return result
	}

	// Prefers the shared post's group, then this post's own group, and gives an empty string when
	// neither exists.
	val groupId: String get() {
		return share?.group?.groupId ?: group?.groupId ?: ""
	}

	// Returns the original post's id for a share, otherwise this post's own id.
	val sharePostId: String? get() {
		return share?.postId ?: postId
	}

	// Nullable values are preceded by a presence flag (0 = null, 1 = present)
	companion object : Parceler<PostModel> {
		/**
		 * Reads values in exactly the order write emits them. Adding, removing or reordering a
		 * field on only one side shifts every later read onto the wrong bytes.
		 */
		override fun create(parcel: Parcel): PostModel {
			val postId = parcel.readString()
			val status = parcel.readString()
			// Layout is presence flag, then element count, then each element through its own
			// creator.
			val resources = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val list = ArrayList<ResourceModel>(size)
				for (i in 0 until size) {
					list.add(parcelableCreator<ResourceModel>().createFromParcel(parcel))
				}
				list
			}

			// Boolean layout is presence flag, then 0 or 1. The same layout is used for isLiked,
			// isShared and hidePost.
			val isSaved = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val destination = parcel.readString()
			val isLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val isShared = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val content = parcel.readString()
			// Counter layout is presence flag, then a long.
			val totalLike = if (parcel.readInt() == 0) null else parcel.readLong()
			val totalShare = if (parcel.readInt() == 0) null else parcel.readLong()
			val totalComment = if (parcel.readInt() == 0) null else parcel.readLong()
			val createDate = parcel.readString()
			val author = if (parcel.readInt() == 0) null else AuthorModel.CREATOR.createFromParcel(parcel)
			val tagPeople = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val list = ArrayList<TagPeople>(size)
				for (i in 0 until size) {
					list.add(parcelableCreator<TagPeople>().createFromParcel(parcel))
				}
				list
			}
			// Recursion reads the nested post's whole block before latestComment, matching how
			// write nests share.
			val share = if (parcel.readInt() == 0) null else create(parcel)
			val latestComment =
				if (parcel.readInt() == 0) null else CommentModel.CREATOR.createFromParcel(parcel)

			val group =
				if (parcel.readInt() == 0) null else parcelableCreator<Group>().createFromParcel(parcel)

			val topicName = parcel.readString()
			val privacy = parcel.readString()
			val hidePost = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val saveDate = parcel.readString()
			// isExpand is non-null, so it has no presence flag. Gson skips it because it is
			// @Transient, but the parcel still carries it.
			val isExpand = parcel.readInt() != 0

			return PostModel(
				postId = postId,
				status = status,
				resources = resources,
				isSaved = isSaved,
				destination = destination,
				isLiked = isLiked,
				isShared = isShared,
				content = content,
				totalLike = totalLike,
				totalShare = totalShare,
				totalComment = totalComment,
				createDate = createDate,
				author = author,
				tagPeople = tagPeople,
				share = share,
				latestComment = latestComment,
				group = group,
				topicName = topicName,
				privacy = privacy,
				hidePost = hidePost,
				saveDate = saveDate,
				isExpand = isExpand
			)
		}

		/**
		 * Strings go straight through writeString, which encodes null itself. Every other nullable
		 * value gets the flag described above.
		 */
		override fun PostModel.write(parcel: Parcel, flags: Int) {
			parcel.writeString(postId)
			parcel.writeString(status)
			if (resources == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// The count is written before the elements so create knows how many to read back.
				parcel.writeInt(resources!!.size)
				for (resource in resources!!) {
					resource.writeToParcel(parcel, flags)
				}
			}
			if (isSaved == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (isSaved == true) 1 else 0)
			}
			parcel.writeString(destination)
			if (isLiked == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (isLiked == true) 1 else 0)
			}
			if (isShared == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (isShared == true) 1 else 0)
			}
			parcel.writeString(content)
			if (totalLike == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeLong(totalLike!!)
			}
			if (totalShare == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeLong(totalShare!!)
			}
			if (totalComment == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeLong(totalComment!!)
			}
			parcel.writeString(createDate)
			if (author == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				author.writeToParcel(parcel, flags)
			}
			if (tagPeople == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(tagPeople!!.size)
				for (people in tagPeople!!) {
					people.writeToParcel(parcel, flags)
				}
			}
			if (share == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// The nested post is written with this same layout, which is why create can
				// rebuild it by calling itself.
				share.writeToParcel(parcel, flags)
			}
			if (latestComment == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				latestComment!!.writeToParcel(parcel, flags)
			}

			if (group == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				group.writeToParcel(parcel, flags)
			}

			parcel.writeString(topicName)
			parcel.writeString(privacy)
			// hidePost defaults to false but can still be null, so it keeps a presence flag like
			// the other Booleans.
			if (hidePost == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (hidePost == true) 1 else 0)
			}
			parcel.writeString(saveDate)
			// Last value in the layout. It must stay last to match the final read in create.
			parcel.writeInt(if (isExpand) 1 else 0)
		}
	}
}
