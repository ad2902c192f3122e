/*
 * Loads, adds, edits, likes, hides and deletes comments on a community post. Each public method
 * launches a coroutine in viewModelScope and gets a Flow from the follow service. Some methods map
 * the response down to its payload first. The result goes to collectToResource, which publishes
 * into one ResourceLiveData per operation. Some calls attach the request or comment IDs as
 * moreData so observers can match a result to its comment. No method here writes
 * mTotalCommentLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.CommentPostRequest
import com.fenlaza.pmobile3.network.request.DeleteCommentRequest
import com.fenlaza.pmobile3.network.request.GetPostCommentsRequest
import com.fenlaza.pmobile3.network.request.HideCommentRequest
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.UpdateCommentRequest
import com.fenlaza.pmobile3.network.service.phase1.FollowService
import com.fenlaza.pmobile3.utils.RequestBodyUtils
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommentViewModel : BaseViewModel() {
    val followService: FollowService = BuildClientPhase1.getFollowService()

    var mCommentListLiveData = ResourceLiveData<List<CommentModel>>()
    var mAddCommentLiveData = ResourceLiveData<CommentModel?>()
    var mUpdateCommentLiveData = ResourceLiveData<CommentModel?>()
    val likeCommentLiveData = ResourceLiveData<BaseResponseModel>()
    val hideCommentLiveData = ResourceLiveData<BaseResponseModel>()
    val mDeleteCommentSuccessLiveData = ResourceLiveData<BaseResponseModel>()

    fun getPostComments(page: Int, postId: String, groupId: String, onLoading:(Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // The trace key is also passed to collectToResource as keyLogPerformance, so the two
            // strings have to stay identical.
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/postcomments")
            val request = GetPostCommentsRequest(postId, groupId, page)
            val flow = followService.getPostComments(request.toMap())
            // A response with null data becomes an empty list, so observers get an empty list
            // instead of a null list. The page number is forwarded with the result.
            flow.map { it.data?.responses ?: emptyList() }.collectToResource(
                mCommentListLiveData,
                page = page,
                keyLogPerformance = "[api_loading][community_follow]/community/postcomments",
                onLoading = onLoading
            )
        }
    }

    fun likeComment(request: LikeRequest) {
        viewModelScope.launch {
            val flow = followService.likeComment(request.toMap())
            flow.collectToResource(likeCommentLiveData, moreData = request)
        }
    }

    fun addComment(request: CommentPostRequest, linkImage: String? = null) {
        viewModelScope.launch {
            // A non-null linkImage is parsed as a Uri and read into a multipart part named "file".
            // A null linkImage sends the comment with no attachment.
            val file = if (linkImage != null) {
                RequestBodyUtils().changeUriToMultiPartUseByteArray(AppApplication.getInstance(), Uri.parse(linkImage), "file")
            } else null
            // Only the comment field of the response is kept, so mAddCommentLiveData carries the
            // created comment or null.
            val flowPost = followService.postComment(partMap = request.toMap(), file = file).map { it.comment }
            flowPost.collectToResource(mAddCommentLiveData, moreData = request, doOnSuccess = {})
        }
    }

    fun updateComment(request: UpdateCommentRequest, linkImage: String? = null) {
        viewModelScope.launch {
            val file = if (linkImage != null) {
                // The same conversion as in addComment, but the part is named "resource" here.
                RequestBodyUtils().changeUriToMultiPartUseByteArray(AppApplication.getInstance(), Uri.parse(linkImage), "resource")
            } else null
            val flow = followService.updateComment(request.toMap(), file).map { it.comment }
            flow.collectToResource(mUpdateCommentLiveData)
        }
    }

    /**
     * subCommentId có thể bỏ trống
     * */
    fun deleteComment(request: DeleteCommentRequest, subCommentId: String? = null) {
        viewModelScope.launch {
            // A null subCommentId is sent to the service as an empty string.
            val flow = followService.deleteComment(
                request = request.toMap(),
                subCommentId = subCommentId ?: ""
            )
            // moreData still holds the original subCommentId, which may be null, so observers see
            // null instead of the empty string that was sent.
            flow.collectToResource(mDeleteCommentSuccessLiveData, moreData = listOf(request.commentId, subCommentId))
        }
    }

    fun hideComment(hideCmtRequest: HideCommentRequest) {
        viewModelScope.launch {
            val flow = BuildClientPhase1.getFollowService().hideComment(hideCmtRequest.toMap())
            // moreData pairs the comment ID with the sub-comment ID so observers can tell which
            // comment was hidden.
            flow.collectToResource(hideCommentLiveData, moreData = listOf(hideCmtRequest.commentId, hideCmtRequest.subCommentId))
        }
    }

    var mTotalCommentLiveData = MutableLiveData<Long>()
}
