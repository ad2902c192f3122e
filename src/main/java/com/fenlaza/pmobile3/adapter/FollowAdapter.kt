/*
 * Renders a feed of posts in a RecyclerView in which each row shows a post, an optional shared
 * (reposted) post and the post's latest comment, and forwards taps to callbacks set by the caller
 * together with the row position. The adapter binds through ViewHolderFollow, which hands off to
 * the ItemFollowBinding and ItemFollowRepostShareBinding extension functions further down. A like
 * takes two steps: the caller stores a pending position with onUpdateLikePost or
 * onUpdateLikeComment, then the next bind of that row flips isLiked and calls back to set the
 * position to -1. Blocked author ids and the two see-more lists are adapter state read on every
 * bind, so block filtering and text expansion survive row recycling.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PostStatus
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.databinding.ItemFollowBinding
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.addBookmark
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.constant.PrivacyGroupInfo
import com.fenlaza.pmobile3.databinding.ItemFollowRepostShareBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.utils.distanceToNow
import com.fenlaza.pmobile3.utils.distanceToNowFollow

/**
 * Adapter for follow-feed rows over PostModel items held by NewLoadingAdapter. The
 * checkScreenGroupName value passed in is replaced on each bind, where it is set from whether the
 * bound post has a group.
 */
class FollowAdapter(
    layoutManager: RecyclerView.LayoutManager,
    var checkScreenGroupName: Boolean,
    val activity: Activity? = null,
) : NewLoadingAdapter<PostModel>(layoutManager) {

    companion object {
        /**
         * Payload name matched by the payload overload of onBindViewHolder, so that a like redraws
         * only the favorite checkbox and its count instead of the whole row.
         */
        const val CHANGE_VIEW_COUNT_PAYLOAD = "CHANGE_VIEW_COUNT_PAYLOAD"
        const val PROFILE_SCREEN = "PROFILE_SCREEN"
        const val POS_IS_EXPAND_IMAGE = 3
    }

    var onClickTag: ((linkedType: LinkedType, posNewsId: String, data: TagContent?) -> Unit)? =
        null

    /**
     * The Int is the adapter position captured when the row was bound, not looked up again at tap
     * time.
     */
    var onClickPost: ((typeOfClickFollow: TypeOfClickFollow, posNewsId: PostModel, pos: Int) -> Unit)? =
        null

    /**
     * posSubComment is passed through from the comment view's own callback, and position is the
     * row of the post that owns the comment.
     */
    var onClickComment: (
        (
            typeOfClickFollow: TypeOfClickFollow,
            postModel: PostModel,
            comment: CommentModel,
            pos: Int,
            posSubComment: Int,
        ) -> Unit
        )? = null
    /**
     * Pending-like markers, where -1 means nothing is pending. A bind whose position matches flips
     * the model's isLiked once and then calls back to reset the marker, so a later rebind doesn't
     * flip it again.
     */
    var mPositionLikePost = -1
    var mPositionLikeComment = -1
    var mPositionLikeSubComment = -1

    /**
     * Author ids whose posts and shares are hidden. addBlockedUser checks before adding, so an id
     * is stored at most once.
     */
    var mListBlockedUser = ArrayList<String>()
    var screenName: String = ""
    /**
     * Posts whose see-more state was toggled. On each bind the row's isExpand is copied from a
     * matching entry here, matched by postId, so the expansion persists when the row is recycled
     * and bound again.
     */
    var postListUseSeeMore: ArrayList<PostModel> = arrayListOf()

    var repostListUseSeeMore: ArrayList<PostModel> = arrayListOf()

    /**
     * Assigns new empty lists rather than clearing the old ones, so expansion state recorded so
     * far is dropped.
     */
    fun onResetStateSeeMore() {
        postListUseSeeMore = arrayListOf()
        repostListUseSeeMore = arrayListOf()
    }

    var onUndoPost: ((pos: Int, item: PostModel) -> Unit)? = null

    /**
     * The adapter has a single row type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFollow.create(parent)
    }

    private var checkHideComment = false
    fun setHideComment(isHide: Boolean) {
        checkHideComment = isHide
    }

    var isFromSearchScreen = false
    fun setIsFromSearch() {
        isFromSearchScreen = true
    }

    /**
     * Only the payload overload runs for this row. Since mPositionLikePost equals position there,
     * bindCountFavorite flips isLiked once and resets the marker.
     */
    fun onUpdateLikePost(position: Int) {
        mPositionLikePost = position
        notifyItemChanged(position, Payload(CHANGE_VIEW_COUNT_PAYLOAD))
    }

    /**
     * A position of -1 still stores both markers but requests no redraw. Clearing
     * mPositionLikePost here keeps the full rebind of this row from also flipping the post's own
     * like through bindPost.
     */
    fun onUpdateLikeComment(position: Int, positionSubComment: Int = -1) {
        mPositionLikeComment = position
        mPositionLikeSubComment = positionSubComment
        if (position != -1) {
            notifyItemChanged(position)
            mPositionLikePost = -1
        }
    }

    /**
     * Posts written by the user are removed. Posts that only share content by the user are rebound
     * so that bindShare shows the unavailable layout.
     */
    fun addBlockedUser(userId: String) {
        if (!mListBlockedUser.contains(userId)) mListBlockedUser.add(userId)
        var isContain = false
        val listRemove = arrayListOf<Int>()
        getItemList().forEachIndexed { i, post ->
            if (post.author?.userId == userId) {
                isContain = true
                listRemove.add(i)
            } else if (post.share?.author?.userId == userId) {
                notifyItemChanged(i)
            }
        }
        if (isContain) {
            // Indices are turned into items before anything is removed, so the removal isn't
            // thrown off by indices shifting as posts leave the list.
            removeItems(listRemove.map { getItemList()[it] })
        }
    }

    /**
     * A null userId is never found, because every stored id comes from a non-null String.
     */
    private fun isBlocked(userId: String?): Boolean {
        mListBlockedUser.forEach {
            if (userId == it) {
                return true
            }
        }
        return false
    }

    fun clearBlockedList() {
        mListBlockedUser.clear()
    }

    fun checkDataEmpty(): Boolean {
        return getItemList().isEmpty()
    }

    private fun isFromProfileScreen(screen: String?): Boolean {
        return screen == PROFILE_SCREEN
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderFollow) {
            val item = getItemList()[position]
            // Cập nhật lại giá trị isExpand trong danh sách khi thay đổi expand image giữ nguyên layout của item được thay đổi
            val itemCheckExpand = postListUseSeeMore.find { it.postId == item.postId }
            item.isExpand = itemCheckExpand?.isExpand ?: item.isExpand

            // Overwrites the constructor value for each row: true only when this post has a group.
            checkScreenGroupName = item.group != null
            // Bind item
            val isBlocked = isBlocked(item.author?.userId)

            // When the author is blocked, neither the post content nor the see-more listeners are
            // bound for this row.
            if (!isBlocked) {
                holder.bindPost(
                    totalComment = item.totalComment ?: 0L,
                    post = item,
                    screenGroupName = checkScreenGroupName,
                    onClickTag = { linkType, matchedText, content ->
                        onClickTag?.invoke(linkType, matchedText, content)
                    },
                    onClickPost = { typeOfClickFollow, postModel ->
                        onClickPost?.invoke(typeOfClickFollow, postModel, position)
                    },
                    onClickUndoPost = {
                        onUndoPost?.invoke(position, item)
                    },
                    activity = activity,
                    isNeedUpdateLikePost = mPositionLikePost == position,
                    onResetPositionLikePost = {
                        mPositionLikePost = -1
                    },
                )

                // Each see-more tap writes isExpand on the model and then toggles that post's
                // entry in the matching list.
                holder.getLastPostUseSeeMoreOption(item, { onAddPostUseSeeMore(postListUseSeeMore, it) }, item.share, { onAddPostUseSeeMore(repostListUseSeeMore, it) })
            }

            // Cập nhật lại giá trị isExpand trong danh sách khi thay đổi expand image giữ nguyên layout của item được thay đổi
            val itemCheckShareExpand = repostListUseSeeMore.find { it.postId == item.share?.postId }
            // The share's own isExpand is used when the repost list has no entry, and false when
            // that value is null too.
            item.share?.isExpand = itemCheckShareExpand?.isExpand ?: item.share?.isExpand ?: false

            // Runs even when the post's author is blocked, so a share by a user who isn't blocked
            // is still bound.
            holder.bindShare(
                share = item.share,
                isBlocked = isBlocked(item.share?.author?.userId),
            ) { typeOfClickFollow, postModel ->
                onClickPost?.invoke(
                    typeOfClickFollow,
                    postModel,
                    position,
                )
            }

            // The latest comment is bound only outside the search and profile screens. The profile
            // check compares screenName with PROFILE_SCREEN.
            if (!isFromSearchScreen && !isFromProfileScreen(screenName)) {
                holder.bindComment(
                    comment = item.latestComment,
                    isBlocked = isBlocked(item.latestComment?.author?.userId),
                    onClickTag = onClickTag,
                    onClickComment = { typeOfClickFollow, commentModel, _, posSubComment ->
                        onClickComment?.invoke(
                            typeOfClickFollow,
                            item,
                            commentModel,
                            position,
                            posSubComment,
                        )
                    },
                    isNeedUpdateFavoriteComment = mPositionLikeComment == position && mPositionLikeSubComment == -1,
                    mPositionLikeSubComment = mPositionLikeSubComment,
                    onResetPositionLikeComment = {
                        mPositionLikeComment = -1
                    },
                    onResetPositionLikeSubComment = {
                        mPositionLikeSubComment = -1
                    },
                    checkHideComment = checkHideComment,
                )
            }
        }
    }

    /**
     * Toggles membership by postId. For example, the first tap on a post adds it and a second tap
     * removes it, and once it is removed the next bind uses the model's own isExpand. A null post
     * is ignored.
     */
    private fun onAddPostUseSeeMore(posts: ArrayList<PostModel>, post: PostModel?) {
        post?.let {
            val index = posts.indexOfFirst { i -> i.postId == it.postId }
            if (index == -1) posts.add(it) else posts.removeAt(index)
        }
    }

    /**
     * Handles only the like-count payload here, and sends any other payload, or none, to the
     * superclass overload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val payload =
            payloads.firstOrNull { it is Payload && it.name == CHANGE_VIEW_COUNT_PAYLOAD }
        if (payload != null) {
            if (holder is ViewHolderFollow) {
                val item = getItemList()[position]
                // The flip happens only when this row is the pending like position, so a stray
                // payload bind just redraws the current state.
                holder.bindCountFavorite(mPositionLikePost == position, item) {
                    // reset state
                    mPositionLikePost = -1
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private class ViewHolderFollow(val binding: ItemFollowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates with attachToParent false, as RecyclerView adds the row view itself.
             */
            fun create(parent: ViewGroup): ViewHolderFollow {
                val binding =
                    ItemFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderFollow(binding)
            }
        }

        fun bindPost(
            totalComment: Long,
            post: PostModel,
            screenGroupName: Boolean,
            onClickTag: ((
                linkedType: LinkedType,
                posNewsId: String,
                data: TagContent?,
            ) -> Unit)? = null,
            onClickPost: ((typeOfClickFollow: TypeOfClickFollow, postModel: PostModel) -> Unit)? = null,
            onClickUndoPost: (() -> Unit)? = null,
            activity: Activity? = null,
            isNeedUpdateLikePost: Boolean,
            onResetPositionLikePost: (() -> Unit)? = null,
        ) {
            binding.bindPost(
                totalComment = totalComment,
                post = post,
                checkScreenNameGroup = screenGroupName,
                onClickTag = onClickTag,
                onClickPost = onClickPost,
                onClickUndoPost = onClickUndoPost,
                activity = activity,
                isNeedUpdateLikePost = isNeedUpdateLikePost,
                onResetPositionLikePost = onResetPositionLikePost,
            )
        }

        /**
         * Writes the new expand flag onto the model before reporting it, so the adapter's list
         * entry and the model agree. A null repost is passed on as null.
         */
        fun getLastPostUseSeeMoreOption(currentPost: PostModel, onClickSeeMore: ((currentPost: PostModel) -> Unit)? = null, currentRepostPost: PostModel?, onClickSeeMoreRepost: ((currentPost: PostModel?) -> Unit)? = null) {
            binding.setOnSeeMorePost({ isExpand ->
                currentPost.isExpand = isExpand
                onClickSeeMore?.invoke(currentPost)
            }, { isExpandRepost ->
                currentRepostPost?.isExpand = isExpandRepost
                onClickSeeMoreRepost?.invoke(currentRepostPost)
            })
        }

        /**
         * When isCheckLike is true, isLiked is flipped once and the pending marker is reset. The
         * count text comes from post.getTotalLike, which is told whether this bind applied the
         * toggle.
         */
        fun bindCountFavorite(
            isCheckLike: Boolean,
            post: PostModel,
            onResetPositionLikePost: (() -> Unit)? = null,
        ) {
            if (isCheckLike) {
                post.isLiked = !(post.isLiked ?: false)
                onResetPositionLikePost?.invoke()
            }

            // set state like
            binding.cbNumFavorite.isChecked = post.isLiked ?: false
            hideTextFavoriteColor(binding.cbNumFavorite)
            // set num like
            binding.cbNumFavorite.text = post.getTotalLike(isCheckLike).toString()
        }

        /**
         * A blocked share author or a removed share shows the deleted layout and a disabled repost
         * icon. Otherwise the share layout is shown, and with a null share its own bindShare then
         * hides it again.
         */
        fun bindShare(
            share: PostModel?,
            isBlocked: Boolean,
            onClickShare: ((typeOfClick: TypeOfClickFollow, postModel: PostModel) -> Unit)? = null,
        ) {
            if (!isBlocked) {
                if (share?.status == PostStatus.REMOVED.status) {
                    binding.iclShare.root.visibility = View.GONE
                    binding.iclLayoutDeleted.root.visibility = View.VISIBLE
                    binding.tvNumRepost.text = ""
                    binding.imgRepost.setImageResource(R.drawable.ic_report_disabled)
                } else {
                    binding.iclLayoutDeleted.root.visibility = View.GONE
                    binding.iclShare.root.visibility = View.VISIBLE
                    binding.iclShare.bindShare(share, onClickShare)
                }
            } else {
                binding.iclShare.root.visibility = View.GONE
                binding.iclLayoutDeleted.root.visibility = View.VISIBLE
                binding.tvNumRepost.text = ""
                // Only the blocked case sets the unavailable label. The removed case leaves the
                // title as it stands in the layout or from an earlier bind.
                binding.iclLayoutDeleted.tvTitleDeleted.text = binding.root.context.getString(R.string.unavailablePostLabel)
                binding.imgRepost.setImageResource(R.drawable.ic_report_disabled)
            }
        }
        /**
         * Nothing is bound when the comment author is blocked. The comment's like flips only when
         * no sub-comment index is pending.
         */
        fun bindComment(
            comment: CommentModel?,
            isBlocked: Boolean,
            onClickTag: ((location: LinkedType, tagged: String, metadata: TagContent?) -> Unit)? = null,
            onClickComment: ((typeOfClick: TypeOfClickFollow, commentModel: CommentModel, subComment: CommentModel?, pos: Int) -> Unit)? = null,
            onClickLink: ((link: String) -> Unit)? = null,
            isNeedUpdateFavoriteComment: Boolean,
            mPositionLikeSubComment: Int,
            onResetPositionLikeComment: (() -> Unit)? = null,
            onResetPositionLikeSubComment: (() -> Unit)? = null,
            checkHideComment: Boolean,
        ) {
            if (!isBlocked) {
                binding.iclComment.bindComment(
                    comment,
                    false,
                    onClickComment = onClickComment,
                    onClickTag = onClickTag,
                    onClickLink = onClickLink,
                    isNeedUpdateLikeComment = isNeedUpdateFavoriteComment && mPositionLikeSubComment == -1,
                    mPositionLikeSubComment = mPositionLikeSubComment,
                    onResetPositionLikeComment = onResetPositionLikeComment,
                    onResetPositionLikeSubComment = onResetPositionLikeSubComment,
                    isFromFollow = true,
                    checkHideComment = checkHideComment,
                )
            }
        }
    }

    /**
     * Sets isLiked to the opposite of the flag passed in and rebinds the row. An out-of-range
     * position is ignored.
     */
    fun resetLikePost(position: Int, isLiked: Boolean) {
        getItemList().getOrNull(position)?.run {
            this.isLiked = !isLiked
            notifyItemChanged(position)
        }
    }

    /**
     * Does the same for the latest comment. The row isn't redrawn when the post has no latest
     * comment.
     */
    fun resetLikeComment(position: Int, isLiked: Boolean) {
        getItemList().getOrNull(position)?.run {
            latestComment?.let {
                it.isLiked = !isLiked
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Stores the hidden flag, and the rebind switches between the content and the undo panel
     * through showHidePost.
     */
    fun hidePost(position: Int, isHide: Boolean) {
        getItemList().getOrNull(position)?.run {
            this.hidePost = isHide
            notifyItemChanged(position)
        }
    }

    fun hasContainPost(post: PostModel): Boolean {
        return getItemList().any { it.postId == post.postId }
    }

    /**
     * Has the same body as hidePost.
     */
    fun hidePostWithRealPositionInAdapter(position: Int, isHide: Boolean) {
        getItemList().getOrNull(position)?.run {
            this.hidePost = isHide
            notifyItemChanged(position)
        }
    }

    /**
     * The share counter goes up only for posts that aren't themselves reposts, meaning a share id
     * that is null or empty. A null totalShare stays null, and the row is rebound either way.
     */
    fun updateValueRepost(position: Int) {
        getItemList().getOrNull(position)?.run {
            if (this.share?.postId.isNullOrEmpty()) {
                this.totalShare = this.totalShare?.plus(1L)
                this.isShared = true
            }
            notifyItemChanged(position)
        }
    }

    fun updateBookmark(position: Int, isBookMarked: Boolean) {
        getItemList().getOrNull(position)?.apply {
            addBookmark(isBookMarked)
            notifyItemChanged(position)
        }
    }

    /**
     * Only the first post with this id is changed.
     */
    fun removeBookmark(postId: String) {
        getItemList().find { it.postId == postId }?.let {
            it.addBookmark(false)
            notifyItemChanged(getItemList().indexOf(it))
        }
    }

    /**
     * Removes the first post with this id from the list; an id not in the list changes nothing.
     */
    fun deletePostById(postId: String?) {
        val position = getItemList().indexOfFirst { it.postId == postId }
        if (position >= 0) removeItem(position)
    }

    /**
     * Matches by postId, not by identity, and returns -1 when the post is absent.
     */
    fun findPositionOfPost(post: PostModel): Int {
        return getItemList().indexOfFirst { it.postId == post.postId }
    }

    fun getPostModel() = getItemList()

    /**
     * Needs a valid index and requests no redraw, so the row shows the new privacy only at its
     * next bind.
     */
    fun updateItemPrivacy(position: Int, post: PostModel) {
        getItemList()[position].privacy = post.privacy
    }
}

/**
 * Resets the see-more state of both the post text and the repost text.
 */
fun ItemFollowBinding.onResetSeeMore() {
    tvContent.onResetSeeMore()
    iclShare.tvContentRepost.onResetSeeMore()
}

/**
 * Wires the post text and the repost text to their own callbacks, each of which receives the new
 * expanded flag.
 */
fun ItemFollowBinding.setOnSeeMorePost(
    onClickSeeMore: ((isMore: Boolean) -> Unit)? = null,
    onClickSeeMoreRepost: ((isMore: Boolean) -> Unit)? = null
) {
    tvContent.setOnSeeMoreClickListener(onClickSeeMore)
    iclShare.tvContentRepost.setOnSeeMoreClickListener(onClickSeeMoreRepost)
}

/**
 * Binds the post part of a row: the hidden-post panel, text with tags and links, image thumbnails,
 * link preview, avatar, counters, repost state and every tap listener. Each view is set again on
 * every call, because the row may be recycled from another post.
 */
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
    // The undo listener is set only while the post is hidden.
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
    // When resources is null, layoutImages stays hidden.
    layoutImages.isVisible = false
    post.resources?.let { resources ->
        layoutImages.run {
            // An empty resource list also keeps the image grid hidden.
            isVisible = resources.isNotEmpty()
            // A "more" tap reports index 3, and any other tap reports its own index. Because the
            // elvis runs only when onClickImageDetail is null, and ViewHolderFollow never passes
            // it, image taps in this adapter send VIEW_POST.
            setItemCallback { position, isMore ->
                onClickImageDetail?.invoke(
                    post,
                    if (isMore) 3 else position
                ) ?: onClickPost?.invoke(
                    TypeOfClickFollow.VIEW_POST, post
                )
            }
            // Clears thumbnails left from an earlier binding before adding. Null thumbnails and
            // repeated URLs are skipped.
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
    // A null totalShare gives null text, which a TextView shows as empty.
    tvNumRepost.text = post.totalShare?.toString()
    // A privacy equal to PRIVATE, ignoring case, makes the repost and share buttons invisible
    // while they keep their space in the layout.
    val checkUserCreatePostIsGroupOrUnit = post.privacy.equals(PrivacyGroupInfo.PRIVATE.type, true)
    llReport.isInvisible = checkUserCreatePostIsGroupOrUnit
    imgShare.isInvisible = checkUserCreatePostIsGroupOrUnit
    // check status post
    bindPostStatus(this, post)
    // Uses the follow-specific time format with isScreenTimeAgo false. A null createDate clears
    // the text.
    tvTimeAgoPost.text = post.createDate?.distanceToNowFollow(
        this.root.context, isScreenTimeAgo = false
    )
    setOnClickPost(
        post, onClickPost, checkScreenNameGroup,
        isNeedUpdateLikePost = isNeedUpdateLikePost,
        onResetPositionLikePost = onResetPositionLikePost
    )
}

/**
 * With a removed share, the share layout is replaced by the deleted layout and the repost count is
 * blanked. Otherwise isShared picks the highlight or muted color and icon, and isActivated is
 * false for a post already shared.
 */
private fun bindPostStatus(binding: ItemFollowBinding, post: PostModel) {
    if (post.share?.status != PostStatus.REMOVED.status) {
        if (post.isShared == true) {
            binding.tvNumRepost.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorHighLight
                )
            )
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

/**
 * Exactly one of the content container and the hidden panel is visible.
 */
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

/**
 * Sets every post tap target and the like checkbox. With isNameClick true on a screen that isn't a
 * group screen, VIEW_USER is sent at once during the call instead of being attached to a tap.
 * bindPost leaves isNameClick at false, so the name view is always set up from there.
 */
fun ItemFollowBinding.setOnClickPost(
    post: PostModel,
    onClickPost: ((TypeOfClickFollow, PostModel) -> Unit)? = null, checkScreenNameGroup: Boolean = false,
    isNameClick: Boolean = false,
    isNeedUpdateLikePost: Boolean,
    onResetPositionLikePost: (() -> Unit)? = null
) {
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

    // Applies a pending like once, before the checkbox is drawn, and then resets the adapter
    // marker.
    if (isNeedUpdateLikePost) {
        post.isLiked = (post.isLiked ?: false).not()
        onResetPositionLikePost?.invoke()
    }

    val isLiked = post.isLiked ?: false
    cbNumFavorite.isChecked = isLiked
    // Must run after isChecked is set, because the text color is read from the checked state.
    hideTextFavoriteColor(cbNumFavorite)
    cbNumFavorite.text = post.getTotalLike(isNeedUpdateLikePost).toString()
    cbNumFavorite.setOnClickListener {
        // Read at tap time: a like's redraw (payload bind) flips post.isLiked without binding this
        // listener again.
        val isLiked = post.isLiked ?: false
        // Puts the checkbox back to the current state, undoing the toggle a tap makes by itself. The
        // checked state only changes once onClickPost leads to a rebind with isNeedUpdateLikePost
        // set.
        cbNumFavorite.isChecked = isLiked
        // isLiked picks the action: an unliked post sends CLICK_LIKE_POST, a liked one
        // sends CLICK_UNLIKE_POST.
        onClickPost?.invoke(
            if (isLiked.not()) TypeOfClickFollow.CLICK_LIKE_POST else
                TypeOfClickFollow.CLICK_UNLIKE_POST, post
        )
    }
    // No repost listener is set for a removed share, and a listener left from an earlier binding
    // of a recycled row is cleared.
    if (post.share?.status != PostStatus.REMOVED.status) {
        llReport.setPostClickListener(onClickPost, post, TypeOfClickFollow.CLICK_REPOST)
    } else {
        llReport.setOnClickListener(null)
        llReport.isClickable = false
    }
}

/**
 * A null share hides the whole share layout and binds nothing else.
 */
fun ItemFollowRepostShareBinding.bindShare(
    share: PostModel?,
    onClickShare: ((TypeOfClickFollow, PostModel) -> Unit)?
) {
    this.root.isVisible = share != null
    if (share == null) return
    tvUserShare.text = share.author?.displayName
    tvUserShare.setVisualCues(share.author?.categoryCd)
    imgUserShare.loadCircleImage(share.author?.avatar, R.drawable.ic_avatar)
    // Uses the general time format with isScreenTimeAgo true, unlike the post's own follow format.
    tvTimeAgoShare.text = share.createDate?.distanceToNow(this.root.context, isScreenTimeAgo = true)
    tvContentRepost.setLinkText(share.content)
    previewLink.setPostModel(share)
    tvContentRepost.onExpandText(share.isExpand)
    // With null resources, imgThumbRepost isn't touched, so its visibility stays as the row's
    // previous bind left it.
    share.resources?.let {
        imgThumbRepost.run {
            isVisible = it.isNotEmpty()
            // Every thumbnail tap sends VIEW_POST for the share, whichever image is tapped.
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
 * The highlight color is used when checked and the muted color otherwise, so the color follows
 * isChecked only if this runs after the checked state is set.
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

/**
 * Avatar and name taps send VIEW_USER, while the text, the container and the thumbnails send
 * VIEW_POST, always with the shared post rather than the outer one.
 */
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
