package com.fenlaza.pmobile3.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.databinding.ItemFollowCommentBinding
import com.fenlaza.pmobile3.extensions.appendHttp
import com.fenlaza.pmobile3.extensions.clickLinkMore
import com.fenlaza.pmobile3.extensions.setClickableLink
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import com.fenlaza.pmobile3.utils.distanceToNow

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
    // The third argument reverses the layout, so the first sub comment in the data is drawn at the
    // bottom of the list.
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
    function: ((TypeOfClickFollow, CommentModel?, CommentModel?, Int) -> Unit)?,
    model: CommentModel,
    follow: TypeOfClickFollow
) {
    view.clickLinkMore(R.color.colorTextIndicesPurple, R.color.colorRegular) {
        // The null sub comment and the -1 position mean the click is on the parent comment, not on
        // a reply.
        function?.invoke(follow, model, null, -1)
    }
}

fun ItemFollowCommentBinding.setOnClickComment(
    comment: CommentModel,
    isFromPostDetail: Boolean,
    onClickComment: ((TypeOfClickFollow, CommentModel?, CommentModel?, Int) -> Unit)?
) {
    clickCommentView(
        btnEdit,
        onClickComment,
        comment,
        TypeOfClickFollow.CLICK_EDIT_COMMENT
    ) //comment is click edit
    clickCommentView(imgAvatarComment, onClickComment, comment, TypeOfClickFollow.VIEW_USER)
    clickCommentView(tvUserComment, onClickComment, comment, TypeOfClickFollow.VIEW_USER)

    // Inside post detail, tapping the row or its image does not open the comment view.
    if (isFromPostDetail.not()) {
        clickCommentView(root, onClickComment, comment, TypeOfClickFollow.VIEW_COMMENT)
        clickCommentView(imgComment, onClickComment, comment, TypeOfClickFollow.VIEW_COMMENT)
    }

    // The same view replies inside post detail and opens the comment view anywhere else.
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

    val isLiked = comment.isLiked ?: false
    cbNumOfFavorite.setOnClickListener {
        // keep the bound state; the list is rebound after the like request
        cbNumOfFavorite.isChecked = isLiked
        val type =
            if (!isLiked) TypeOfClickFollow.CLICK_LIKE_COMMENT else TypeOfClickFollow.CLICK_UNLIKE_COMMENT

        onClickComment?.invoke(type, comment, null, -1)
    }
}

fun ItemFollowCommentBinding.bindComment(
    comment: CommentModel?,
    isFromPostDetail: Boolean = true,
    onClickComment: ((TypeOfClickFollow, CommentModel?, CommentModel?, Int) -> Unit)? = null,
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
    // This is set before the null check so that a null comment still hides the row before
    // returning.
    root.isVisible = comment != null
    btnEdit.isVisible = true
    if (comment == null) return
    // A hidden comment keeps its row invisible, but the rest of the binding still runs.
    if (checkHideComment){
        root.isVisible = checkHideComment.not()
    }
    imgAvatarComment.loadCircleImage(comment.author?.avatar, R.drawable.ic_avatar)
    tvUserComment.text = comment.author?.displayName
    tvUserComment.setVisualCues(comment.author?.categoryCd)
    tvTimeAgoComment.text = comment.createDate?.let { it.distanceToNow(root.context) }
    tvContentComment.isVisible = !comment.content.isNullOrBlank()

    tvContentComment.setClickableLink(comment.content) {
        it.appendHttp()?.let { value -> onClickLink?.invoke(value) }
    }
    tvContentComment.setLinkText(comment.content)
    tvContentComment.setLinkClickListener(onClickTag)

    cvImageComment.isVisible = comment.resource?.url.isNullOrBlank().not()
    imgComment.isVisible = comment.resource?.url.isNullOrBlank().not()

    cvImageComment.setRadius(30f)
    imgComment.loadRoundedCropImage(comment.resource?.url)

    // A null reply count is shown as 0.
    tvNumOfComment.text = "${(comment.totalReply ?: 0)}"


    // One reply is already shown, so the label counts totalReply minus 1. For example, 5 replies
    // give "4", and 2 replies use the single-comment label. A null totalReply gives "0".
    val viewMoreCommentTxt =
        if (comment.totalReply?.minus(1) == 1) AppApplication.instance.getString(R.string.viewMoreOneCommentLabel)
        else root.context.getString(
            R.string.viewMoreCommentLabel,
            comment.totalReply?.minus(1)?.toString() ?: "0"
        )
    iclViewMoreCmt.tvViewMoreComment.text = viewMoreCommentTxt
    iclViewMoreCmt.root.isVisible =
        ((comment.totalReply ?: 0) >= 2 && isFromPostDetail)

    // The like state is flipped only once, for the row flagged after a like request. The reset
    // callback clears that flag so a later rebind does not flip it back.
    if (isNeedUpdateLikeComment) {
        comment.isLiked = !(comment.isLiked ?: false)
        onResetPositionLikeComment?.invoke()
    }
    cbNumOfFavorite.isChecked = comment.isLiked ?: false
    cbNumOfFavorite.hideTextFavoriteColor()
    cbNumOfFavorite.text = comment.getLike(isNeedUpdateLikeComment).toString()

    setOnClickComment(comment, isFromPostDetail, onClickComment)


    // Sub comments are listed only inside post detail.
    rcvSubComment.isVisible = isFromPostDetail
    line.isVisible = comment.subComments.isNullOrEmpty().not() && isFromPostDetail
            && (comment.totalReply ?: 0) >= 1
    // The replies are collapsed only when the comment is not expanded and there is more than one
    // reply.
    var isNotShowAllComment = comment.isShowSubComment.not() && (comment.totalReply ?: 0) > 1
    val subCommentAdapter =
        setRcvSubComment(
            (comment.totalReply ?: 0) > 1,
            isNotShowAllComment,
            onClickTag
        )
    subCommentAdapter.setOnClickSubComment { type, item, position ->
        onClickComment?.invoke(type, comment, item, position)
    }
    // This assignment runs after the earlier one and decides the final visibility of the "view
    // more" row.
    iclViewMoreCmt.root.isVisible = isNotShowAllComment && isFromPostDetail


    // When collapsed, only the last sub comment is passed to the adapter. An empty or null list
    // leaves the adapter without data.
    if (comment.isShowSubComment) {
        comment.subComments?.let { subCommentAdapter.setData(it) }
    } else {
        if ((comment.subComments?.size ?: 0) >= 1)
            comment.subComments?.let { subCommentAdapter.setData(listOf(it.last())) }
    }

    // This passes the pending like position to the sub-comment adapter. Its callback clears that
    // position, in the same way as the parent like reset.
    subCommentAdapter.onUpdateFavoriteSubComment(mPositionLikeSubComment)
    subCommentAdapter.onResetSubCommentOnFollowAdapter {
        onResetPositionLikeSubComment?.invoke()
    }

    // The list is empty when the comment has no image URL, and the callback still fires.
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
