/*
 * Binds one reply row of a comment thread and adapts a list of replies to a RecyclerView. The
 * adapter holds the replies, the click listeners and one pending like position. Each
 * onBindViewHolder passes these into bindSubComment, which fills the views and sends every tap to
 * the single onClickSubComment callback with a click type and the row position. A like is applied
 * in two steps: onUpdateFavoriteSubComment stores the position, and the next bind of that row
 * flips isLiked and clears the stored position through the reset callback.
 */
package com.fenlaza.pmobile3.adapter

import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.databinding.LayoutSubCommentBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import com.fenlaza.pmobile3.utils.distanceToNow

/**
 * Sets every view and listener on each call, with both branches for each visibility, so a recycled
 * row keeps nothing from the comment it showed before.
 */
fun LayoutSubCommentBinding.bindSubComment(comment: CommentModel,
                                           isLastItem: Boolean,
                                           isHaveMuchComments: Boolean,
                                           isNotShowAllComment: Boolean,
                                           onClickSubComment: ((TypeOfClickFollow, CommentModel, Int) -> Unit)?,
                                           onClickTag: ((type: LinkedType, originalText: String, model: TagContent?) -> Unit)? = null,
                                           isNeedUpdateButtonFavorite: Boolean,
                                           positionLikeSubComment: Int,
                                           onResetPositionLikeSubComment: (() -> Unit)? = null) {

    btnEdit.visibility = View.VISIBLE
    imgAvatarComment.loadCircleImage(comment.author?.avatar, R.drawable.ic_avatar)
    tvUserComment.text = comment.author?.displayName
    tvUserComment.setVisualCues(comment.author?.categoryCd)
    tvTimeAgoComment.text = comment.createDate?.distanceToNow(root.context, isScreenTimeAgo = true)
    tvContentComment.visibility = if (comment.content.isNullOrBlank()) View.GONE else View.VISIBLE
    tvContentComment.setLinkText(comment.content)
    tvContentComment.setLinkClickListener(onClickTag)
    // The image card and the image hide together when the resource URL is null, empty or blank, so
    // a text-only reply takes no image space.
    cvImageComment.visibility = if (comment.resource?.url.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
    imgComment.visibility = if (comment.resource?.url.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
    imgComment.loadRoundedCropImage(comment.resource?.url)
    btnEdit.setOnClickListener {
        onClickSubComment?.invoke(TypeOfClickFollow.CLICK_EDIT_COMMENT, comment, positionLikeSubComment)
    }
    // True only for the row whose position the adapter stored as pending. The flip runs once,
    // because the reset callback clears the pending position and later rebinds of the row leave
    // isLiked alone.
    if (isNeedUpdateButtonFavorite) {
        // Null counts as not liked: null or false becomes true, and true becomes false.
        comment.isLiked = comment.isLiked != true
        onResetPositionLikeSubComment?.invoke()
    }
    val isChecked = comment.isLiked ?: false
    cbNumOfFavorite.isChecked = isChecked
    hideTextFavoriteColor(cbNumOfFavorite)
    // The count comes from the comment model, which is told whether this bind has just flipped the
    // like.
    cbNumOfFavorite.text = comment.getLike(isNeedUpdateButtonFavorite).toString()
    cbNumOfFavorite.setOnClickListener {
        // A tap toggles the checkbox by itself. Restoring the bound state keeps the checkbox
        // unchanged until a later bind of the row applies the flip.
        cbNumOfFavorite.isChecked = isChecked
        // The captured bound state picks the request: an unliked row asks to like, and a liked row
        // asks to unlike.
        val typeOfClick = if (!isChecked) {
            TypeOfClickFollow.CLICK_LIKE_SUB_COMMENT
        } else {
            TypeOfClickFollow.CLICK_UNLIKE_SUB_COMMENT
        }
        onClickSubComment?.invoke(typeOfClick, comment, positionLikeSubComment)
    }
    imgAvatarComment.setOnClickListener {
        onClickSubComment?.invoke(TypeOfClickFollow.VIEW_USER, comment, positionLikeSubComment)
    }
    tvUserComment.setOnClickListener {
        onClickSubComment?.invoke(TypeOfClickFollow.VIEW_USER, comment, positionLikeSubComment)
    }


    // The connector line hides only on the last row of a fully shown list, and every row of a
    // collapsed list (isNotShowAllComment true) keeps it. For example, with three rows shown in
    // full, rows 0 and 1 show the line and row 2 hides it.
    lineViewStraight.visibility = if (!isNotShowAllComment && ((isHaveMuchComments && isLastItem) || isLastItem)) {
        View.GONE
    } else {
        View.VISIBLE
    }

}

/**
 * The replies under a comment. isHaveMuchComments and isNotShowAllComment (collapsed list) decide
 * the connector line of the rows; a like tapped on row [onUpdateFavoriteSubComment] is flipped
 * locally when that row is bound again.
 */
class SubCommentAdapter(
    private val isHaveMuchComments: Boolean,
    private val isNotShowAllComment: Boolean
) : androidx.recyclerview.widget.RecyclerView.Adapter<SubCommentAdapter.SubCommentViewHolder>() {
    private val mListComment = arrayListOf<CommentModel>()
    private var mOnClickSubComment: ((TypeOfClickFollow, CommentModel, Int) -> Unit)? = null
    private var mOnClickTag: ((type: LinkedType, path: String, itemModel: TagContent) -> Unit)? = null
    /**
     * -1 means no like is pending. Any other value is the adapter position whose next bind flips
     * the like.
     */
    private var mPositionLikeSubComment = -1
    private var mOnResetPositionLike: (() -> Unit)? = null

    fun setOnClickSubComment(onClickSubComment: (TypeOfClickFollow, CommentModel, Int) -> Unit) {
        mOnClickSubComment = onClickSubComment
    }

    fun setOnClickTag(onClickTag: ((type: LinkedType, path: String, itemModel: TagContent) -> Unit)?) {
        mOnClickTag = onClickTag
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter, then redraws every row.
     */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<CommentModel>) {
        mListComment.clear()
        mListComment.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only stores the position and redraws nothing, so the flip waits until that position is bound
     * again.
     */
    fun onUpdateFavoriteSubComment(position: Int) {
        mPositionLikeSubComment = position
    }

    /**
     * When a bind applies the flip, this callback runs after the pending position has been
     * cleared.
     */
    fun onResetSubCommentOnFollowAdapter(onReset: () -> Unit) {
        mOnResetPositionLike = onReset
    }

    /**
     * Removes only the first reply with this id. An unknown id leaves the list unchanged.
     */
    fun deleteItem(idSubComment: String) {
        val index = mListComment.indexOfFirst { it.id == idSubComment }
        if (index < 0) return
        mListComment.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Each row inflates its own binding, and RecyclerView attaches it to the parent later.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = SubCommentViewHolder(
        LayoutSubCommentBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SubCommentViewHolder, position: Int) {
        // Read once into a local, so the wrapper below captures the listener that is set at bind
        // time.
        val tagClick = mOnClickTag
        // The tag listener is wrapped because this adapter's listener needs a non-null TagContent,
        // so taps whose model is null are dropped. Each row also gets its own position, which the
        // click callback receives, and a last-index test for its connector line.
        holder.binding.bindSubComment(
            comment = mListComment[position],
            isLastItem = position == mListComment.lastIndex,
            isHaveMuchComments = isHaveMuchComments,
            isNotShowAllComment = isNotShowAllComment,
            onClickSubComment = mOnClickSubComment,
            onClickTag = tagClick?.let { click ->
                { type: LinkedType, text: String, model: TagContent? -> model?.let { click(type, text, it) } }
            },
            isNeedUpdateButtonFavorite = position == mPositionLikeSubComment,
            positionLikeSubComment = position,
            onResetPositionLikeSubComment = {
                mPositionLikeSubComment = -1
                mOnResetPositionLike?.invoke()
            }
        )
    }

    /** An edited reply arrives as the payload: it replaces the row's comment before the rebind. */
    override fun onBindViewHolder(holder: SubCommentViewHolder, position: Int, payloads: MutableList<Any>) {
        (payloads.firstOrNull() as? CommentModel)?.let {
            // The payload is used only if it is a CommentModel and the position is still in the
            // list. The full bind then redraws the whole row.
            if (position in mListComment.indices) mListComment[position] = it
        }
        onBindViewHolder(holder, position)
    }

    override fun getItemCount() = mListComment.size

    class SubCommentViewHolder(val binding: LayoutSubCommentBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
