/*
 * Binds a post's top-level comments to rows that each hold a nested reply list, and wires every
 * tap back to host callbacks. Row views are filled by the bindComment extension, which
 * ViewHolderComment calls with isFromPostDetail true. Likes use a two-step handshake:
 * onUpdateLikeComment stores the row and reply positions and requests a rebind, the bind flips the
 * stored flag, and reset callbacks clear the positions. Edits and deletes of replies go through
 * ArrayList payloads handled in the three-argument onBindViewHolder. Other changes mutate itemList
 * first and then notify.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.PayloadType
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.databinding.ItemFollowCommentBinding
import com.fenlaza.pmobile3.extensions.addItem
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.extensions.appendHttp
import com.fenlaza.pmobile3.extensions.clickLinkMore
import com.fenlaza.pmobile3.extensions.setClickableLink
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.utils.distanceToNow

/**
 * mIsAuthor is not used for display; it is only forwarded as the last argument of onClickComment.
 */
class PostDetailCommentAdapter(
    val mIsAuthor: Boolean = false,
    layoutManager: RecyclerView.LayoutManager,
    nestedScrollView: NestedScrollView? = null
) :
    NewLoadingAdapter<CommentModel>(
        layoutManager,
        nestedScrollView
    ) {

    var onClickLink: ((String) -> Unit)? = null
    var onClickImage: ((images: List<String>) -> Unit)? = null
    var onClickTag: ((type: LinkedType, text: String, tagContent: TagContent?) -> Unit)? =
        null
    /**
     * Arguments are the click type, the parent comment, the reply or null, the parent's adapter
     * position, the reply position (-1 for taps on the parent row) and mIsAuthor.
     */
    var onClickComment: ((TypeOfClickFollow, CommentModel, CommentModel?, Int, Int, Boolean) -> Unit)? =
        null
    /**
     * Pending like flip; -1 means none. It is set by onUpdateLikeComment and cleared from inside
     * the bind once the flip is applied.
     */
    private var mPositionLikeComment = -1
    /**
     * -1 means the pending like belongs to the parent comment itself; any other value is a reply
     * index handed to the sub adapter.
     */
    private var mPositionLikeSubComment = -1

    /**
     * The fields are stored even when positionComment is -1, but only a valid position triggers a
     * rebind that consumes them.
     */
    fun onUpdateLikeComment(positionComment: Int, positionSubComment: Int = -1) {
        mPositionLikeComment = positionComment
        mPositionLikeSubComment = positionSubComment
        if (positionComment != -1) {
            notifyItemChanged(positionComment)
        }
    }

    fun getListComment() = itemList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderComment {
        return ViewHolderComment.create(parent)
    }

    /**
     * The comment comes from bindingAdapterPosition, while the like check compares against the
     * position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderComment) {
            val itemPosition = holder.bindingAdapterPosition
            val comment = itemList[itemPosition]
            // True only for a parent-level like on this row. With positions (3, 1), row 3 gets
            // false and the reply index 1 goes to the sub adapter instead.
            val isNeedUpdateLikeComment =
                mPositionLikeComment == position && mPositionLikeSubComment == -1
            // Captured at bind time, so a later change to the field does not affect this row's sub
            // adapter.
            val positionLikeSubComment = mPositionLikeSubComment
            holder.bind(
                comment = comment,
                onClickComment = { typeClick, commentModel, subComment, positionSubComment ->
                    onClickComment?.invoke(
                        typeClick,
                        commentModel,
                        subComment,
                        holder.bindingAdapterPosition,
                        positionSubComment,
                        mIsAuthor
                    )
                },
                onClickLink = { url -> onClickLink?.invoke(url) },
                onClickTag = { linkType, matchedText, content ->
                    onClickTag?.invoke(linkType, matchedText, content)
                },
                isNeedUpdateLikeComment = isNeedUpdateLikeComment,
                onClickImage = { onClickImage?.invoke(it) },
                mPositionLikeSubComment = positionLikeSubComment,
                onResetPositionLikeComment = { mPositionLikeComment = -1 },
                onResetPositionLikeSubComment = {
                    mPositionLikeSubComment = -1
                    if (mPositionLikeComment == position) mPositionLikeComment = -1
                }
            )
        }
    }

    //For override when have payload
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        //For update when item change
        if (payloads.isNotEmpty() && holder is ViewHolderComment) {
            //1. Type ArrayList<*> (Change SubComment who Edited or Deleted)
            if (payloads.firstOrNull() is ArrayList<*>) {
                // An ArrayList payload whose first element is a CommentModel, or which is empty,
                // means an edited reply, e.g. [reply, 2]. Any other first element, e.g.
                // [UPDATE_SUB_COMMENT, id], takes the delete path. A non-ArrayList payload leaves
                // the row as it is.
                if ((payloads.firstOrNull() as? ArrayList<*>)?.firstOrNull()?.let { it is CommentModel } != false) {
                    updateSubCommentEdit(payloads.firstOrNull() as? ArrayList<*>, holder)
                } else updateSubCommentDelete(payloads, holder, position)
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Expects the payload shape [editedReply, replyIndex] built by updateComment. A missing or
     * non-Int index becomes 0.
     */
    private fun updateSubCommentEdit(payloads: ArrayList<*>?, holder: ViewHolderComment) {
        val item = payloads?.firstOrNull() as? CommentModel
        val itemPosition = payloads?.lastOrNull() as? Int ?: 0
        val comment = itemList.getOrNull(holder.bindingAdapterPosition)
        // When collapsed, the sub adapter holds only the last sub comment.
        val subPosition = if (payloads?.lastOrNull() is Int && comment?.isShowSubComment == false)
            // Example: 4 replies, collapsed, edited index 3 gives 3 - 3 = 0, the single shown row.
            // Edited index 1 gives -2, which is skipped below.
            itemPosition - ((comment.subComments?.size ?: 1) - 1) else itemPosition
        if (subPosition >= 0) holder.binding.rcvSubComment.adapter?.notifyItemChanged(subPosition, item)
    }

    /**
     * Called when deleteComment removed a parent's only reply. The row is collapsed first, and the
     * reply is removed from the existing sub adapter instead of rebuilding the whole row.
     */
    private fun updateSubCommentDelete(
        payloads: MutableList<Any>,
        holder: ViewHolderComment,
        position: Int
    ) {
        val binding = holder.binding
        val comment = itemList[position]
        comment.isShowSubComment = false
        // 2. Change SubComment who deleted
        if ((payloads.firstOrNull() as? ArrayList<*>)?.firstOrNull() == PayloadType.UPDATE_SUB_COMMENT) {
            val subCommentAdapter = binding.rcvSubComment.adapter as? SubCommentAdapter
            val resultSubComment = payloads.firstOrNull() as ArrayList<*>
            val idSubComment = resultSubComment.lastOrNull() as? String
            if (idSubComment != null) {
                subCommentAdapter?.deleteItem(idSubComment)
                //Update again
                binding.tvNumOfComment.text = (subCommentAdapter?.itemCount ?: 0).toString()
            }
            // Reads comment.subComments, which deleteComment has already shrunk, so after removing
            // the only reply the divider is hidden.
            val haveSubComments = comment.subComments.isNullOrEmpty().not()
            binding.line.visibility = if (haveSubComments) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null subCommentId removes the whole parent and returns early, so totalReply is not
     * touched. Otherwise a reply is removed from the parent's subComments and the parent row is
     * refreshed.
     */
    fun deleteComment(commentId: String?, subCommentId: String?) {
        var isUpdateSubComments = false
        val indexComment = itemList.indexOfFirst { it.id == commentId }
        //Delete Comment
        if (subCommentId == null &&
            indexComment >= 0 && indexComment < itemList.size
        ) {
            itemList.removeAt(indexComment)
            notifyItemRemoved(indexComment)
            return
        } else {
            //Delete Sub Comment
            itemList.getOrNull(indexComment)?.subComments?.let { subComments ->
                val indexSubComment = subComments.indexOfFirst { it.id == subCommentId }
                if (indexSubComment >= 0 && indexSubComment < subComments.size) {
                    //Last sub comment is being removed
                    isUpdateSubComments = subComments.size == 1
                    subComments.removeAt(indexSubComment)
                    if (isUpdateSubComments) {
                        val payload = arrayListOf(
                            PayloadType.UPDATE_SUB_COMMENT,
                            subCommentId
                        )
                        notifyItemChanged(indexComment, payload)
                    } else notifyItemChanged(indexComment)
                }
            }
        }

        // Runs for every reply path where the parent was found. A null totalReply stays null.
        itemList.getOrNull(indexComment)?.run {
            totalReply = this.totalReply?.minus(1)
        }
    }

    /**
     * With a non-empty replyCommentId the new comment becomes a reply of that parent and the
     * parent row expands. Otherwise it is added as the first top-level item. onUpdateSuccess is
     * not called when the reply's parent id matches no item.
     */
    fun addNewComment(
        newComment: CommentModel,
        replyCommentId: String?,
        onUpdateSuccess: (isRep: Boolean, indexComment: Int) -> Unit
    ) {
        if (replyCommentId.isNotNullOrEmpty()) {
            //Add SubComment
            val indexItem = itemList.indexOfFirst { it.id == replyCommentId }
            itemList.getOrNull(indexItem)?.run {
                // A copy of the replies is passed to addItem at index 0, then wrapped in a new
                // ArrayList. A parent with null replies starts a list holding only the new reply.
                val subComments = this.subComments?.toMutableList()?.addItem(newComment, 0)
                    ?: listOf(newComment)
                this.subComments = ArrayList(subComments)
                //Update total reply
                totalReply = this.totalReply?.plus(1)
                //Update view more
                isShowSubComment = true
                notifyItemChanged(indexItem)
                onUpdateSuccess(true, indexItem)
            }
        } else {
            //Add comment
            addFirstItem(newComment)
            onUpdateSuccess(false, 0)
        }
    }

    fun resetLikeComment(position: Int, isLiked: Boolean, subCommentId: String?) {
        itemList.getOrNull(position)?.run {
            if (subCommentId == null) {
                // Both branches flip liked back to the opposite of isLiked, on the reply when
                // subCommentId is given.
                this.isLiked = !isLiked
            } else subComments?.firstOrNull { it.id == subCommentId }?.isLiked = !isLiked
            notifyItemChanged(position)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, even when indexComment is out of range and nothing
     * was expanded.
     */
    fun showSubComments(indexComment: Int) {
        itemList.getOrNull(indexComment)?.apply { isShowSubComment = true }
        notifyDataSetChanged()
    }

    fun isNoData() = itemList.isEmpty()

    /**
     * Items are matched by equality, against parents first and then against their replies. A reply
     * match sends the payload [reply, index] that updateSubCommentEdit reads.
     */
    fun updateComment(commentModelUpdate: CommentModel?) {
        val positionComment = itemList.indexOfFirst {
            (it == commentModelUpdate) || (it.subComments?.contains(commentModelUpdate) == true)
        }
        val positionSubComment = itemList.getOrNull(positionComment)
            ?.subComments?.indexOf(commentModelUpdate) ?: -1
        when {
            positionSubComment >= 0 -> {
                notifyItemChanged(positionComment, arrayListOf(commentModelUpdate, positionSubComment))
            }
            positionComment >= 0 && commentModelUpdate != null -> {
                // Only content and resource are copied. If nothing matched, positionComment is -1
                // and nothing is updated.
                itemList[positionComment].content = commentModelUpdate.content
                itemList[positionComment].resource = commentModelUpdate.resource
                notifyItemChanged(positionComment)
            }
        }
    }

    /**
     * bind always calls bindComment with isFromPostDetail true, so the reply list and the
     * view-more row are enabled.
     */
    class ViewHolderComment(val binding: ItemFollowCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolderComment {
                val binding = ItemFollowCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolderComment(binding)
            }
        }

        fun bind(
            comment: CommentModel,
            onClickComment: ((TypeOfClickFollow, CommentModel, CommentModel?, Int) -> Unit)?,
            onClickLink: ((String) -> Unit)? = null,
            onClickTag: ((type: LinkedType, text: String, tagContent: TagContent?) -> Unit)? = null,
            isNeedUpdateLikeComment: Boolean,
            onClickImage: ((images: List<String>) -> Unit)? = null,
            mPositionLikeSubComment: Int,
            onResetPositionLikeComment: (() -> Unit)? = null,
            onResetPositionLikeSubComment: (() -> Unit)? = null,
            checkHideComment: Boolean = false
        ) {
            binding.bindComment(
                comment,
                true,
                onClickComment,
                onClickLink = onClickLink,
                onClickTag = onClickTag,
                isNeedUpdateLikeComment = isNeedUpdateLikeComment,
                mPositionLikeSubComment = mPositionLikeSubComment,
                onResetPositionLikeComment = onResetPositionLikeComment,
                onResetPositionLikeSubComment = onResetPositionLikeSubComment,
                onClickImage = onClickImage,
                checkHideComment = checkHideComment
            )
        }
    }
}

/**
 * Each call builds a new SubCommentAdapter and replaces the one on rcvSubComment, so state in the
 * previous adapter is dropped.
 */
private fun ItemFollowCommentBinding.setRcvSubComment(
    isHaveMuchComment: Boolean,
    isNotShowAllComment: Boolean,
    onClickTag: ((type: LinkedType, path: String, itemModel: TagContent) -> Unit)? = null
): SubCommentAdapter {
    val subCommentAdapter = SubCommentAdapter(
        isHaveMuchComment,
        isNotShowAllComment
    )
    subCommentAdapter.setOnClickTag(onClickTag)
    // The third argument is reverseLayout true, so index 0 of the reply list is drawn at the
    // bottom.
    rcvSubComment.layoutManager =
        LinearLayoutManager(
            rcvSubComment.context,
            LinearLayoutManager.VERTICAL, true
        )
    rcvSubComment.adapter = subCommentAdapter
    return subCommentAdapter
}

// view click
private fun clickCommentView(
    view: View,
    function: ((TypeOfClickFollow, CommentModel, CommentModel?, Int) -> Unit)?,
    model: CommentModel,
    follow: TypeOfClickFollow
) {
    // Every tap wired here reports a null reply and position -1, meaning it targets the parent
    // comment.
    view.clickLinkMore(R.color.colorTextIndicesPurple, R.color.colorRegular) {
        function?.invoke(follow, model, null, -1)
    }
}

/**
 * On post detail, the reply counter means reply and view-more means show all. Elsewhere both open
 * the comment, and so do the whole row and its image.
 */
fun ItemFollowCommentBinding.setOnClickComment(
    comment: CommentModel,
    isFromPostDetail: Boolean,
    onClickComment: ((TypeOfClickFollow, CommentModel, CommentModel?, Int) -> Unit)?
) {
    clickCommentView(
        btnEdit,
        onClickComment,
        comment,
        TypeOfClickFollow.CLICK_EDIT_COMMENT
    ) //comment is click edit
    clickCommentView(imgAvatarComment, onClickComment, comment, TypeOfClickFollow.VIEW_USER)
    clickCommentView(tvUserComment, onClickComment, comment, TypeOfClickFollow.VIEW_USER)

    if (isFromPostDetail.not()) {
        clickCommentView(root, onClickComment, comment, TypeOfClickFollow.VIEW_COMMENT)
        clickCommentView(imgComment, onClickComment, comment, TypeOfClickFollow.VIEW_COMMENT)
    }

    clickCommentView(
        tvNumOfComment, onClickComment,
        comment, if (isFromPostDetail) TypeOfClickFollow.REPLY_COMMENT
        else TypeOfClickFollow.VIEW_COMMENT
    )

    clickCommentView(
        iclViewMoreCmt.tvViewMoreComment, onClickComment,
        comment, if (isFromPostDetail) TypeOfClickFollow.SHOW_ALL_COMMENT
        else TypeOfClickFollow.VIEW_COMMENT
    )

    // Captured once when the listener is set, so each tap reports the state from the last bind.
    // That bind also decides whether the tap means like or unlike.
    val isLiked = comment.isLiked ?: false
    cbNumOfFavorite.setOnClickListener {
        // keep the bound state; the list is rebound after the like request
        cbNumOfFavorite.isChecked = isLiked
        val type =
            if (!isLiked) TypeOfClickFollow.CLICK_LIKE_COMMENT else TypeOfClickFollow.CLICK_UNLIKE_COMMENT

        onClickComment?.invoke(type, comment, null, -1)
    }
}

/**
 * Fills one comment row and wires its taps. The like flag is toggled on the model itself when
 * isNeedUpdateLikeComment is true, so this must run only once per pending like. Each call builds a
 * fresh reply adapter showing all replies or only the last one.
 */
fun ItemFollowCommentBinding.bindComment(
    comment: CommentModel?,
    isFromPostDetail: Boolean = true,
    onClickComment: ((TypeOfClickFollow, CommentModel, CommentModel?, Int) -> Unit)? = null,
    onClickLink: ((String) -> Unit)? = null,
    onClickTag: ((
        type: LinkedType,
        path: String,
        itemModel: TagContent
    ) -> Unit)? = null,
    isNeedUpdateLikeComment: Boolean,
    mPositionLikeSubComment: Int,
    onResetPositionLikeComment: (() -> Unit)? = null,
    onResetPositionLikeSubComment: (() -> Unit)? = null,
    onClickImage: ((MutableList<String>) -> Unit)? = null,
    isFromFollow: Boolean = false,
    checkHideComment:Boolean
) {
    // A null comment hides the row and returns before any listener is set.
    root.isVisible = comment != null
    btnEdit.isVisible = true
    if (comment == null) return
    // checkHideComment hides a non-null row but still fills and wires it.
    if (checkHideComment){
        root.isVisible = checkHideComment.not()
    }
    imgAvatarComment.loadCircleImage(comment.author?.avatar, R.drawable.ic_avatar)
    tvUserComment.text = comment.author?.displayName
    tvUserComment.setVisualCues(comment.author?.categoryCd)
    tvTimeAgoComment.text = comment.createDate?.let { it.distanceToNow(root.context, isScreenTimeAgo = true) }
    tvContentComment.isVisible = !comment.content.isNullOrBlank()

    // Two link paths are set: URLs go through appendHttp to onClickLink, and tags are handled by
    // setLinkText and setLinkClickListener.
    tvContentComment.setClickableLink(comment.content) {
        it.appendHttp()?.let { value -> onClickLink?.invoke(value) }
    }
    tvContentComment.setLinkText(comment.content)
    tvContentComment.setLinkClickListener(onClickTag)

    cvImageComment.isVisible = comment.resource?.url.isNullOrBlank().not()
    imgComment.isVisible = comment.resource?.url.isNullOrBlank().not()

    cvImageComment.setRadius(30f)
    imgComment.loadRoundedCropImage(comment.resource?.url)

    tvNumOfComment.text = "${(comment.totalReply ?: 0)}"


    // One reply is already visible when collapsed, so the label counts totalReply - 1. totalReply
    // 2 uses the single-comment label, 5 shows 4, and a null count shows "0".
    val viewMoreCommentTxt =
        if (comment.totalReply?.minus(1) == 1) AppApplication.instance.getString(R.string.viewMoreOneCommentLabel)
        else root.context.getString(
            R.string.viewMoreCommentLabel,
            comment.totalReply?.minus(1)?.toString() ?: "0"
        )
    iclViewMoreCmt.tvViewMoreComment.text = viewMoreCommentTxt
    iclViewMoreCmt.root.isVisible =
        ((comment.totalReply ?: 0) >= 2 && isFromPostDetail)

    // The flip is written into the model, and the adapter's pending position is cleared right
    // after so the next rebind does not flip it back.
    if (isNeedUpdateLikeComment) {
        comment.isLiked = !(comment.isLiked ?: false)
        onResetPositionLikeComment?.invoke()
    }
    cbNumOfFavorite.isChecked = comment.isLiked ?: false
    hideTextFavoriteColor(cbNumOfFavorite)
    cbNumOfFavorite.text = comment.getLike(isNeedUpdateLikeComment).toString()

    setOnClickComment(comment, isFromPostDetail, onClickComment)


    rcvSubComment.isVisible = isFromPostDetail
    // The divider needs at least one loaded reply, post-detail mode and a totalReply of 1 or more.
    line.isVisible = comment.subComments.isNullOrEmpty().not() && isFromPostDetail
            && (comment.totalReply ?: 0) >= 1
    // Collapsed with more than one reply means the list shows only the last reply and the
    // view-more row is offered. Example: totalReply 3 and isShowSubComment false gives true.
    var isNotShowAllComment = comment.isShowSubComment.not() && (comment.totalReply ?: 0) > 1
    val subCommentAdapter =
        setRcvSubComment(
            (comment.totalReply ?: 0) > 1,
            isNotShowAllComment,
            onClickTag
        )
    // Reply taps report the parent comment together with the tapped reply and its position from
    // the sub adapter.
    subCommentAdapter.setOnClickSubComment { type, item, position ->
        onClickComment?.invoke(type, comment, item, position)
    }
    iclViewMoreCmt.root.isVisible = isNotShowAllComment && isFromPostDetail


    // The collapsed branch shows only the last reply. updateSubCommentEdit assumes this when it
    // shifts an edited reply's index to 0.
    if (comment.isShowSubComment) {
        comment.subComments?.let { subCommentAdapter.setData(it) }
    } else {
        if ((comment.subComments?.size ?: 0) >= 1)
            comment.subComments?.let { subCommentAdapter.setData(listOf(it.last())) }
    }

    // Passes the pending reply like position, -1 for none. The sub adapter reports back through
    // the reset callback, which clears the adapter's position fields.
    subCommentAdapter.onUpdateFavoriteSubComment(mPositionLikeSubComment)
    subCommentAdapter.onResetSubCommentOnFollowAdapter {
        onResetPositionLikeSubComment?.invoke()
    }

    // The list holds the single resource URL, or is empty when the comment has none. It is still
    // passed to onClickImage.
    imgComment.setOnClickListener {
        val listUrl = mutableListOf<String>()
        comment.resource?.let {
            it.url?.let { url ->
                listUrl.add(url)
            }
        }
        onClickImage?.invoke(listUrl)
    }

}
