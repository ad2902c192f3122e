/*
 * Holds the state and network calls behind the followed-posts feed: post lists, post detail,
 * create, edit, hide, delete, like, bookmark, repost and tag lookups, each started from a public
 * method that launches a coroutine and publishes its outcome into the matching resource LiveData
 * field. Multipart uploads are built by turning request-model fields into form parts through the
 * two preparePartMap overloads, which always add osVersion. Helpers around them read image bounds
 * into JSON size metadata, resolve and scrape link-preview data, and write a bitmap to a shareable
 * file. The selected photo URIs and the last deleted post id are kept as plain LiveData for
 * screens to observe. getMamboCommentPost reads whatever createPostLiveData or postDetailLiveData
 * currently hold, so it only has tags to report once those requests have delivered data.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.constant.HTMLAttributeKey
import com.fenlaza.pmobile3.constant.HTMLTag
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.extensions.getTag
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.ImageInfo
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.MetaData
import com.fenlaza.pmobile3.model.TagCounterModel
import com.fenlaza.pmobile3.model.TagTopicModel
import com.fenlaza.pmobile3.model.TagUserModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UpdateResourceModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.CreatePostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.MutableResourceLiveData
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.BookMarkRequest
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.network.request.HidePostRequest
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.network.request.RepostModelRequest
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import com.fenlaza.pmobile3.utils.PathUtils
import com.fenlaza.pmobile3.utils.RequestBodyUtils
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.nodes.Document

class FollowViewModel : BaseViewModel() {
    val postListLiveData = ResourceLiveData<List<PostModel>>()
    val postListHomeLiveData = ResourceLiveData<List<PostModel>>()
    val postDetailLiveData = ResourceLiveData<PostDetailResponse>()
    val deletePostLiveData = ResourceLiveData<BaseResponseModel>()
    /**
     * Unlike its neighbours this one is the mutable resource type, so outside code can also push
     * values into it.
     */
    val editPostLiveData = MutableResourceLiveData<PostDetailResponse>()
    val editPostPrivacyLiveData = ResourceLiveData<PostDetailResponse>()
    val hidePostLiveData = ResourceLiveData<BaseResponseModel>()
    val updateResourcePostLiveData = ResourceLiveData<UpdateResourceModel>()
    val likePostLiveData = ResourceLiveData<BaseResponseModel>()
    val likeCommentLiveData = ResourceLiveData<BaseResponseModel>()
    val repostLiveData = ResourceLiveData<PostDetailResponse>()
    val tagTopicLiveData = ResourceLiveData<TagTopicModel>()
    val tagUserLiveData = ResourceLiveData<TagUserModel>()
    val tagCounterLiveData = ResourceLiveData<TagCounterModel>()
    val createPostLiveData = ResourceLiveData<PostDetailResponse>()
    val saveBookMarkLiveData = ResourceLiveData<BaseResponseModel>()

    val mPhotosUriLiveData = MutableLiveData<ArrayList<Uri>>()
    /**
     * Holds the id passed to setPostIdDeleteOnTabFollow so observers on other screens can drop
     * that post from their lists.
     */
    val mPostIdDeleted = MutableLiveData<String>()
    val isChangeData = MutableLiveData<PostModel>()

    fun setPostIdDeleteOnTabFollow(postId: String) {
        mPostIdDeleted.value = postId
    }

    fun setPhotosUri(listUri: ArrayList<Uri>) {
        mPhotosUriLiveData.value = listUri
    }

    fun clearPhotoUri() {
        // Replaces the list with a new empty one instead of null, so observers always receive a
        // non-null list.
        mPhotosUriLiveData.value = arrayListOf()
    }

    // Get content for Mambo
    fun getMamboCommentPost(
        context: Context, mGroupName: String, verb: String = VerbType.COMMENT_POST.verb
    ): MamboModel {
        // A new post is read from the create result and anything else from the detail result; if
        // the chosen LiveData has no data yet, all three tag strings stay empty.
        val dataPostDetail =
            if (verb == VerbType.SUBMIT_NEW_POST.verb) createPostLiveData.value?.data()?.data else postDetailLiveData.value?.data()?.data
        var userTag = ""
        var counterTag = ""
        var topicTag = ""

        dataPostDetail?.let { post ->
            post.tagPeople?.forEach {
                // Each non-empty tagName from tagPeople is written with an "@" prefix and a
                // trailing ", " separator.
                if (it.tagName.isNotNullOrEmpty()) counterTag += "@${it.tagName}, "
            }

            // Tags found in the content are sorted by the type marker they contain; a tag
            // containing both markers is added to both strings.
            post.content?.getTag(context)?.forEach {
                if (it.contains(TagType.COUNTER.value)) userTag += "$it, "
                if (it.contains(TagType.TOPIC.value)) topicTag += "$it, "
            }
        }

        // dropLast(2) strips the final ", " separator, e.g. "@A, @B, " becomes "@A, @B"; an empty
        // string stays empty.
        return MamboModel(verb, mGroupName, userTag.dropLast(2), counterTag.dropLast(2), topicTag.dropLast(2))
    }

    fun createNewPost(
            context: Context, uris: List<Uri>, createPostModel: CreatePostModel,
            isUnitTest: Boolean = false, urlTradingView: String = ""
    ) {
        // A shared reference holder, so the Glide listener and the upload coroutine both see the
        // same part list through partListUri.element.
        val partListUri = Ref.ObjectRef<List<MultipartBody.Part>>()
        partListUri.element =
            RequestBodyUtils().changeUrisToListMultiPartUseByteArray(context, uris, "file")?.filterNotNull()
                    ?: emptyList()
        // submit() starts the load asynchronously; the listener receives the reference holder and
        // the context, while the coroutine below is launched without waiting for the load.
        Glide.with(context).asBitmap().load(urlTradingView)
            .listener(CreatePostBitmapListener(partListUri, context)).submit()

        viewModelScope.launch {
            createNewPostWork(uris, isUnitTest, createPostModel, partListUri)
        }

        // Runs right after launching, so the selected photos are cleared before the upload has
        // finished.
        clearPhotoUri()
    }

    /**
     * Builds a JSON array with one file name, width and height per URI; URIs whose size can't be
     * read are skipped, so the array can be shorter than uris, and an empty input gives "[]".
     */
    internal fun getImageInfo(uris: List<Uri>): String {
        val listImageInfo = mutableListOf<ImageInfo>()
        uris.forEach { uri ->
            uri?.let { uriLet ->
                val imagePath = PathUtils.getPathFromUri(AppApplication.instance, uriLet)
                getImageSize(uriLet)?.let { size ->
                    listImageInfo.add(ImageInfo(File(imagePath).name, size.width, size.height))
                }
            }
        }
        return Gson().toJson(listImageInfo)
    }

    /**
     * With inJustDecodeBounds only the image header is read and no bitmap is allocated; the bounds
     * land in outWidth and outHeight, which Android sets to -1 when decoding fails without
     * throwing.
     */
    private fun getImageSize(uri: Uri): Size? {
        return try {
            val resolver = AppApplication.instance.contentResolver
            val input = resolver.openInputStream(uri)
            val onlyBoundsOptions = BitmapFactory.Options()
            onlyBoundsOptions.inJustDecodeBounds = true
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
            input?.close()
            Size(onlyBoundsOptions.outWidth, onlyBoundsOptions.outHeight)

        } catch (ex: Exception) {
            // Any failure while opening or reading the stream yields null, which getImageInfo
            // treats as "skip this image".
            null
        }
    }

    fun preparePartMap(
        createPostModel: CreatePostModel,
        resourceSize: String
    ): HashMap<String, RequestBody> {
        // The topic is set to "stock" on the caller's model before the parts are built, so the
        // topic part is always sent with that value whatever the caller set.
        createPostModel.topic = "stock"
        val partMap = HashMap<String, RequestBody>()
        // Null fields are left out of the map entirely rather than sent as empty parts.
        createPostModel.content?.let {
            partMap["content"] =
                it.toRequestBody(MultipartBody.FORM)
        }
        createPostModel.destinationId?.let {
            partMap["destinationId"] =
                it.toRequestBody(MultipartBody.FORM)
        }
        createPostModel.getTagPeople()?.let {
            partMap["tagPeople"] =
                it.toRequestBody(MultipartBody.FORM)
        }
        createPostModel.topic?.let {
            partMap["topic"] = it.toRequestBody(MultipartBody.FORM)
        }
        createPostModel.privacy?.let {
            partMap["privacy"] =
                it.toRequestBody(MultipartBody.FORM)
        }
        createPostModel.groupId?.let {
            partMap["groupId"] =
                it.toRequestBody(MultipartBody.FORM)
        }
        // resource_sizes is only sent when there is size metadata, e.g. the JSON produced by
        // getImageInfo.
        if (resourceSize.isNotEmpty()) {
            partMap["resource_sizes"] =
                resourceSize.toRequestBody(MultipartBody.FORM)
        }
        partMap["osVersion"] = OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
        return partMap

    }

    internal fun resolveURL(url: String, part: String): String {
        return if (!URLUtil.isValidUrl(part)) {
            try {
                URI(url).resolve(part).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            part
        }
    }

    fun getImageFromUrl(url: String, onSuccess: (MetaData?) -> Unit) {
        // Runs on a new IO scope rather than viewModelScope, so it is not cancelled when the
        // ViewModel is cleared, and onSuccess is invoked from that background context.
        CoroutineScope(Dispatchers.IO).launch {
            loadImageFromUrl(url, this@FollowViewModel, onSuccess)
        }
    }

    /**
     * Tries three description selectors in fixed priority order and returns the first non-empty
     * content attribute, or "" when none match.
     */
    internal fun getDescription(doc: Document): String {
        val descCase1 = doc.select(HTMLTag.DESCRIPTION1.value ?: "").attr(HTMLAttributeKey.CONTENT.value ?: "")
        val descCase2 = doc.select(HTMLTag.DESCRIPTION2.value ?: "").attr(HTMLAttributeKey.CONTENT.value ?: "")
        val descCase3 = doc.select(HTMLTag.DESCRIPTION3.value ?: "").attr(HTMLAttributeKey.CONTENT.value ?: "")
        return if (descCase1.isEmpty()) {
            when {
                descCase2.isNotEmpty() -> descCase2
                descCase3.isNotEmpty() -> descCase3
                else -> ""
            }
        } else {
            descCase1
        }
    }

    fun getImageToShare(context: Context, bitmap: Bitmap): Uri? {
        // Every call writes to the same images/shared_image.png file in that cache directory, so a
        // later share overwrites the earlier image.
        val pathFile = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null
        try {
            pathFile.mkdirs()
            val file = File(pathFile, "shared_image.png")
            val fOut = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut)
            fOut.flush()
            fOut.close()
            // getUriForFile throws when no provider with this authority covers the file; the catch
            // turns that, or any write failure, into a null return.
            uri = FileProvider.getUriForFile(
                context,
                "com.example.b2b.provider", file
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }

    /**
     * Both overloads launch a loader object in viewModelScope; this one reports progress through
     * onLoading, while the overload below passes isShowResource instead.
     */
    fun getFollowedPosts(
        page: Int,
        pageSize: Int? = null,
        onLoading: (Boolean) -> Unit = GetFollowedPostsLoading
    ) {
        viewModelScope.launch {
            FollowedPostsLoad(page, pageSize, this@FollowViewModel, onLoading).run()
        }
    }

    fun getFollowedPosts(
        page: Int,
        pageSize: Int? = null,
        isShowResource: Boolean? = true
    ) {
        viewModelScope.launch {
            HomeFollowedPostsLoad(page, pageSize, isShowResource, this@FollowViewModel).run()
        }
    }

    fun getSearchPosts(
        request: SearchPostRequest,
        onLoading: (Boolean) -> Unit = SearchPostsLoadingNoOp
    ) {
        viewModelScope.launch {
            loadSearchPosts(request, this@FollowViewModel, onLoading)
        }
    }

    /**
     * position is handed to the loader together with the request and the loading callback, so the
     * result can be tied back to a list row.
     */
    fun getPostDetail(request: PostDetailRequest, position: Int? = null, onLoading: (Boolean) -> Unit = PostDetailLoadingNoOp) {
        viewModelScope.launch {
            loadPostDetail(request, this@FollowViewModel, position, onLoading)
        }
    }

    fun bookMarkSave(
            request: BookMarkRequest,
            onLoading: (Boolean) -> Unit = BookMarkSaveLoading,
            callback: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            bookMarkSaveWork(request, callback, onLoading)
        }

    }

    fun like(request: LikeRequest, onLoading: (Boolean) -> Unit = LikeOnLoading) {
        viewModelScope.launch {
            sendLike(request, onLoading)
        }
    }

    fun sharePost(request: RepostModelRequest, position: Int = 0) {
        viewModelScope.launch {
            sendSharePost(request, position)
        }
    }

    fun getTagTopic(tag: String) {
        viewModelScope.launch {
            loadTagTopic(tag)
        }
    }

    fun getTagUser(tag: String) {
        viewModelScope.launch {
            loadTagUser(tag)
        }
    }

    fun getTagCounter(tag: String) {
        viewModelScope.launch {
            loadTagCounter(tag, this@FollowViewModel)
        }
    }

    /**
     * The callback receives the original request, which lets the caller identify which post the
     * delete was for.
     */
    fun deletePost(createPostModel: PostDetailRequest,position: Int, onLoading: (Boolean) -> Unit = DeletePostLoading,callback: ((request: PostDetailRequest) -> Unit)? =null) {
        viewModelScope.launch {
            deletePostWork(createPostModel, callback, position, onLoading)
        }
    }

    fun editPost(
        context: Context,
        editPostRequest: EditPostRequest,
        post: PostModel? = null,
        position: Int? = 0,
        uri: Uri?
        ) {
        // Position and post travel with the request so the edit result can be matched to the row
        // being changed.
        val postChanged = Pair(position, post)
        viewModelScope.launch {
            // Size metadata is only computed when a file is attached; with a null uri there is no
            // resource_sizes part and the file part is null.
            val resourceSize = withContext(Dispatchers.IO) { uri?.let { editPostResourceSize(it) } ?: ""}
            val service = BuildClientPhase1.getFollowService()
            val responseEdit = service.editPost(
                BaseMapRequest().toMap(),
                preparePartMap(editPostRequest, resourceSize),
                uri?.let {
                    RequestBodyUtils().changeUriToMultiPartUseByteArray(
                        context,
                        it,
                        "uploadResource"
                    )
                }
            )
            // The edit result goes to editPostPrivacyLiveData, not editPostLiveData, together with
            // the position and post pair.
            responseEdit.collectToResource(editPostPrivacyLiveData, 0, postChanged)
        }
    }

    /**
     * The multi-file edit runs inside EditPostMultipleFileUpload, which receives this ViewModel,
     * the request, the URIs and the same position and post pair as editPost.
     */
    fun editPostMultipleFile(
            context: Context,
            editPostRequest: EditPostRequest,
            post: PostModel? = null,
            position: Int? = 0,
            uris: List<Uri>,
            isUnitTest: Boolean = false
    ) {
        val postChanged = Pair(position, post)
        viewModelScope.launch {
            EditPostMultipleFileUpload(isUnitTest, this@FollowViewModel, editPostRequest, context, uris, postChanged).run()
        }

    }

    /**
     * Edit counterpart of the create overload: it keeps the caller's topic as is, takes tag people
     * from updateTagPeople, and adds postId and resourceIdDelete when they are present.
     */
    internal fun preparePartMap(editPostRequest: EditPostRequest, resourcesSize: String): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        editPostRequest.content?.let {
            partMap["content"] = it.toRequestBody(MultipartBody.FORM)
        }
        editPostRequest.updateTagPeople?.let {
            partMap["tagPeople"] = it.toRequestBody(MultipartBody.FORM)
        }
        editPostRequest.topic?.let {
            partMap["topic"] = it.toRequestBody(MultipartBody.FORM)
        }
        editPostRequest.privacy?.let {
            partMap["privacy"] = it.toRequestBody(MultipartBody.FORM)
        }
        editPostRequest.postId?.let {
            partMap["postId"] = it.toRequestBody(MultipartBody.FORM)
        }
        editPostRequest.groupId?.let {
            partMap["groupId"] = it.toRequestBody(MultipartBody.FORM)
        }
        editPostRequest.resourceIdDelete?.let {
            partMap["resourceIdDelete"] = it.toRequestBody(MultipartBody.FORM)
        }
        if (resourcesSize.isNotEmpty()) {
            partMap["resource_sizes"] =
                resourcesSize.toRequestBody(MultipartBody.FORM)
        }
        partMap["osVersion"] =
            OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
        return partMap
    }

    fun hidePost(createPostModel: HidePostRequest, post: PostModel, position: Int, onLoading: (Boolean) -> Unit = HidePostOnLoading, onSuccess: (BaseResponseModel) -> Unit = HidePostOnSuccess){
        // The position and post pair is passed along with the result so the caller can update or
        // remove that row.
        val postChanged = Pair(position, post)
        viewModelScope.launch {
            sendHidePost(createPostModel, postChanged, onLoading, onSuccess)
        }

    }

    fun updateImageResource(context: Context, postDetailRequest: PostDetailRequest, file: Uri, post: PostModel){
        viewModelScope.launch {
            val service = BuildClientPhase1.getFollowService()
            val responseBookMarkSaveService = service.updateResource(
                preparePartUpdateResourceMap(postDetailRequest),
                RequestBodyUtils().changeUriToMultiPartUseByteArray(context, file, "file")
            )
            // The response is delivered to updateResourcePostLiveData with the post attached, so
            // observers know which post's image changed.
            responseBookMarkSaveService.collectToResource(updateResourcePostLiveData, 0, post)
        }
    }

    /**
     * postId and groupId are read without null checks, so both parts are always present, and
     * osVersion is added as in the other part maps.
     */
    private fun preparePartUpdateResourceMap(createPostModel: PostDetailRequest): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        createPostModel.postId.let {
            partMap["postId"] = it.toRequestBody(MultipartBody.FORM)
        }
        createPostModel.groupId.let {
            partMap["groupId"] = it.toRequestBody(MultipartBody.FORM)
        }
        partMap["osVersion"] = OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
        return partMap
    }
}
