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
 * Binds one sub-comment row; positionLikeSubComment is passed back with every click so the caller
 * knows which row acted.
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
    tvTimeAgoComment.text = comment.createDate?.distanceToNow(root.context)
    tvContentComment.visibility = if (comment.content.isNullOrBlank()) View.GONE else View.VISIBLE
    tvContentComment.setLinkText(comment.content)
    tvContentComment.setLinkClickListener(onClickTag)
    // The image card and the image share one rule: both show only when the resource url is
    // non-blank.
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
    // The like state is flipped locally only when the caller asks for it, then the reset callback
    // runs so the same flag does not flip it again on the next bind.
    if (isNeedUpdateButtonFavorite) {
        comment.isLiked = comment.isLiked != true
        onResetPositionLikeSubComment?.invoke()
    }
    // A null isLiked counts as not liked.
    val isChecked = comment.isLiked ?: false
    cbNumOfFavorite.isChecked = isChecked
    cbNumOfFavorite.hideTextFavoriteColor()
    cbNumOfFavorite.text = comment.getLike(isNeedUpdateButtonFavorite).toString()
    cbNumOfFavorite.setOnClickListener {
        // The click restores the box to the bound state; the new state only shows after the caller
        // rebinds with the change.
        cbNumOfFavorite.isChecked = isChecked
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


    // The connector line hides on the last item unless the list is collapsed; the
    // isHaveMuchComments term adds nothing, since isLastItem alone decides it.
    lineViewStraight.visibility = if (!isNotShowAllComment && ((isHaveMuchComments && isLastItem) || isLastItem)) {
        View.GONE
    } else {
        View.VISIBLE
    }

}
