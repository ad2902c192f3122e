/*
 * Uploads a new post with its images. First the image info is computed, then the follow service
 * gets the base map, a part map built from the model and info, and the collected multipart files.
 * The result goes into createPostLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.net.Uri
import com.fenlaza.pmobile3.model.responseapimodel.posts.CreatePostModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

internal suspend fun FollowViewModel.createNewPostWork(
    uris: List<Uri>,
    isUnitTest: Boolean,
    createPostModel: CreatePostModel,
    arrMultiPart: Ref.ObjectRef<List<MultipartBody.Part>>
) {
    // The image info is worked out on Dispatchers.IO and later handed to preparePartMap.
    val imageInfo = withContext(Dispatchers.IO) {
        createPostResourceSize(uris)
    }
    // The 100 ms pause is skipped when isUnitTest is true.
    if (!isUnitTest)
        delay(100)

    // arrMultiPart is turned into an array at this point, so parts added to the holder later are
    // not sent.
    val partMap = BuildClientPhase1.getFollowService().createPostMultipleFile(
        BaseMapRequest().toMap(),
        preparePartMap(createPostModel, imageInfo),
        arrMultiPart.element.toTypedArray()
    )
    partMap.collectToResource(createPostLiveData)
}
