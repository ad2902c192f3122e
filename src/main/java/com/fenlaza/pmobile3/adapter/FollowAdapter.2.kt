package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PostStatus
import com.fenlaza.pmobile3.constant.PrivacyGroupInfo
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.databinding.ItemFollowBinding
import com.fenlaza.pmobile3.databinding.ItemFollowRepostShareBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import com.fenlaza.pmobile3.utils.distanceToNow
import com.fenlaza.pmobile3.utils.distanceToNowFollow

fun ItemFollowBinding.onResetSeeMore() {
    tvContent.onResetSeeMore()
    iclShare.tvContentRepost.onResetSeeMore()
}

fun ItemFollowBinding.setOnSeeMorePost(
    onClickSeeMore: ((isMore: Boolean) -> Unit)? = null,
    onClickSeeMoreRepost: ((isMore: Boolean) -> Unit)? = null
) {
    tvContent.setOnSeeMoreClickListener(onClickSeeMore)
    iclShare.tvContentRepost.setOnSeeMoreClickListener(onClickSeeMoreRepost)
}

fun ItemFollowBinding.bindPost(
    totalComment: Long, post: PostModel,
    checkScreenNameGroup: Boolean = false,
    onClickTag: ((typeOfTag: LinkedType, textTag: String, tag: TagContent?) -> Unit)? = null,
    onClickPost: ((TypeOfClickFollow, PostModel) -> Unit)? = null,
    onClickUndoPost: (() -> Unit)? = null,
    activity: Activity? = null,
    isNeedUpdateLikePost: Boolean,
    onResetPositionLikePost: (() -> Unit)? = null,
    onClickImageDetail: ((PostModel, position: Int) -> Unit)? = null
) {
    // HIDE POST
    showHidePost(this, post.hidePost != true)
    // The undo listener is attached only for hidden posts. showHidePost has already swapped the
    // content for the hidden layout.
    if (post.hidePost == true) {
        hidePost.tvUndo.setOnClickListener {
            onClickUndoPost?.invoke()
        }
    }
    tvContent.run {
        isGone = post.content.isNullOrEmpty()
        setLinkClickListener(onClickTag)
    }
    iclShare.tvContentRepost.run {
        setLinkClickListener(onClickTag)
    }
    tvContent.setListUserTag(post.tagPeople)
    tvContent.setLinkText(post.content)
    tvContent.onExpandText(post.isExpand)
    // When resources is null, layoutImages keeps whatever visibility and images the recycled row
    // had before.
    post.resources?.let { resources ->
        layoutImages.run {
            isVisible = resources.isNotEmpty()
            setItemCallback { position, isMore ->
                onClickImageDetail?.invoke(
                    post,
                    if (isMore) 3 else position
                ) ?: onClickPost?.invoke(
                    TypeOfClickFollow.VIEW_POST, post
                )
            }
            // Rows are recycled, so earlier images are cleared before adding. Resources with a
            // null or repeated thumbnail are skipped, which means the shown count can be lower
            // than resources.size.
            clearData()
            resources.forEach {
                if (it.thumbnail != null && !listData.contains(it.thumbnail)) {
                    addImage(it.thumbnail)
                }
            }
        }
    }
    previewLink.setPostModel(post, activity)
    imgAvatar.loadCircleImage(post.author?.avatar, R.drawable.ic_avatar)
    tvNumComment.text = totalComment.toString()
    // A null totalShare leaves the count text null, which shows as empty.
    tvNumRepost.text = post.totalShare?.toString()
    // Posts whose privacy matches PRIVATE (case-insensitive) hide the repost and share buttons.
    // isInvisible keeps their space so the button row does not shift.
    val checkUserCreatePostIsGroupOrUnit = post.privacy.equals(PrivacyGroupInfo.PRIVATE.type, true)
    llReport.isInvisible = checkUserCreatePostIsGroupOrUnit
    imgShare.isInvisible = checkUserCreatePostIsGroupOrUnit
    // check status post
    bindPostStatus(this, post)
    tvTimeAgoPost.text = post.createDate?.distanceToNowFollow(
        this.root.context, isShort = true
    )
    setOnClickPost(
        post, onClickPost, checkScreenNameGroup,
        isNeedUpdateLikePost = isNeedUpdateLikePost,
        onResetPositionLikePost = onResetPositionLikePost
    )
}

private fun bindPostStatus(binding: ItemFollowBinding, post: PostModel) {
    // A removed shared post swaps the share block for the deleted layout, blanks the repost count
    // and shows the disabled icon. Nothing here turns those views back when the row is rebound
    // with a live share.
    if (post.share?.status != PostStatus.REMOVED.status) {
        if (post.isShared == true) {
            binding.tvNumRepost.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorHighLight
                )
            )
            // isActivated is false when the user has already shared and true when they have not,
            // the opposite of isShared.
            binding.imgRepost.isActivated = false
            binding.imgRepost.setImageResource(R.drawable.ic_report_blue)
        } else {
            binding.tvNumRepost.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorSubText
                )
            )
            binding.imgRepost.isActivated = true
            binding.imgRepost.setImageResource(R.drawable.ic_report)
        }
    } else {
        binding.iclShare.root.isGone = true
        binding.iclLayoutDeleted.root.isVisible = true
        binding.tvNumRepost.text = ""
        binding.imgRepost.setImageResource(R.drawable.ic_report_disabled)
    }
}

fun showHidePost(itemBinding: ItemFollowBinding, isShowPost: Boolean) {
    itemBinding.run {
        containerContentPost.isVisible = isShowPost
        hidePost.root.isVisible = !isShowPost
    }
}

private fun View.setPostClickListener(
    onClickPost: ((TypeOfClickFollow, PostModel) -> Unit)?,
    model: PostModel, typeOfClick: TypeOfClickFollow
) = setOnClickListener {
    onClickPost?.invoke(typeOfClick, model)
}

fun ItemFollowBinding.setOnClickPost(
    post: PostModel,
    onClickPost: ((TypeOfClickFollow, PostModel) -> Unit)? = null, checkScreenNameGroup: Boolean = false,
    isNameClick: Boolean = false,
    isNeedUpdateLikePost: Boolean,
    onResetPositionLikePost: (() -> Unit)? = null
) {
    // With isNameClick set and checkScreenNameGroup false, this fires VIEW_USER at once while
    // binding instead of waiting for a tap, and the name view keeps its earlier data and callback.
    if (isNameClick.not() || checkScreenNameGroup) {
        tvNameWithGroupName.setData(post)
        tvNameWithGroupName.setCallback { type, _ ->
            onClickPost?.invoke(type, post)
        }
    } else {
        onClickPost?.invoke(TypeOfClickFollow.VIEW_USER, post)
    }
    imgAvatar.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_USER)
    imgMenuPost.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_MENU)
    tvTimeAgoPost.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_POST)
    ctnAvtAndName.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_POST)
    layoutPost.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_POST)
    containerButton.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_POST)
    llCommentAndNumber.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_COMMENT)
    imgShare.setPostClickListener(onClickPost, post, TypeOfClickFollow.VIEW_SHARE)

    if (isNeedUpdateLikePost) {
        // Flips the stored like state before the checkbox reads it, so the row shows the result of
        // a like/unlike at once. The caller must clear its pending position through
        // onResetPositionLikePost, or every later rebind of this row would flip the state again.
        post.isLiked = (post.isLiked ?: false).not()
        onResetPositionLikePost?.invoke()
    }

    val isLiked = post.isLiked ?: false
    cbNumFavorite.isChecked = isLiked
    hideTextFavoriteColor(cbNumFavorite)
    cbNumFavorite.text = post.getTotalLike(isNeedUpdateLikePost).toString()
    cbNumFavorite.setOnClickListener {
        // Puts the checkbox back to the bound state, undoing the toggle a tap makes by itself. The
        // checked state only changes once onClickPost leads to a rebind with isNeedUpdateLikePost
        // set.
        cbNumFavorite.isChecked = isLiked
        // Captured isLiked picks the action: an unliked post sends CLICK_LIKE_POST, a liked one
        // sends CLICK_UNLIKE_POST.
        onClickPost?.invoke(
            if (isLiked.not()) TypeOfClickFollow.CLICK_LIKE_POST else
                TypeOfClickFollow.CLICK_UNLIKE_POST, post
        )
    }
    // No repost listener is set for a removed share, but a listener left from an earlier binding
    // of a recycled row stays attached.
    if (post.share?.status != PostStatus.REMOVED.status) {
        llReport.setPostClickListener(onClickPost, post, TypeOfClickFollow.CLICK_REPOST)
    }
}

fun ItemFollowRepostShareBinding.bindShare(
    share: PostModel?,
    onClickShare: ((TypeOfClickFollow, PostModel) -> Unit)?
) {
    // A null share hides the whole repost block and skips all other binding, so its child views
    // keep their old values.
    this.root.isVisible = share != null
    if (share == null) return
    tvUserShare.text = share.author?.displayName
    tvUserShare.setVisualCues(share.author?.categoryCd)
    imgUserShare.loadCircleImage(share.author?.avatar, R.drawable.ic_avatar)
    tvTimeAgoShare.text = share.createDate?.distanceToNow(this.root.context, isShort = false)
    tvContentRepost.setLinkText(share.content)
    previewLink.setPostModel(share)
    tvContentRepost.onExpandText(share.isExpand)
    share.resources?.let {
        imgThumbRepost.run {
            isVisible = it.isNotEmpty()
            // Every thumbnail tap, "more" included, opens the shared post instead of the image
            // detail.
            setItemCallback { _, _ ->
                onClickShare?.invoke(TypeOfClickFollow.VIEW_POST, share)
            }
            clearData()
            it.forEach {
                if (it.thumbnail != null && !this.listData.contains(it.thumbnail)) {
                    this.addImage(it.thumbnail)
                }
            }
        }
    }
    setOnClickShare(share, onClickShare)
}

/**
 * The text colour follows the checked state and is not updated by itself, so call this after every
 * change to isChecked.
 */
fun hideTextFavoriteColor(cbNumFavorite: AppCompatCheckBox) {
    if (cbNumFavorite.isChecked) {
        cbNumFavorite.setTextColor(ContextCompat.getColor(cbNumFavorite.context, R.color.colorHighLight))
    } else {
        cbNumFavorite.setTextColor(ContextCompat.getColor(cbNumFavorite.context, R.color.colorSubText))
    }
}

private fun View.setShareClickListener(
    onClickShare: ((TypeOfClickFollow, PostModel) -> Unit)?,
    model: PostModel, typeOfClick: TypeOfClickFollow
) = setOnClickListener {
    onClickShare?.invoke(typeOfClick, model)
}

fun ItemFollowRepostShareBinding.setOnClickShare(
    post: PostModel,
    onClickShare: ((TypeOfClickFollow, PostModel) -> Unit)?
) {
    imgUserShare.setShareClickListener(onClickShare, post, TypeOfClickFollow.VIEW_USER)
    tvUserShare.setShareClickListener(onClickShare, post, TypeOfClickFollow.VIEW_USER)
    tvContentRepost.setShareClickListener(onClickShare, post, TypeOfClickFollow.VIEW_POST)
    layoutItemRepost.setShareClickListener(onClickShare, post, TypeOfClickFollow.VIEW_POST)
    imgThumbRepost.setShareClickListener(onClickShare, post, TypeOfClickFollow.VIEW_POST)
}
