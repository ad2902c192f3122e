/*
 * Uploads an edited post with its files. run pauses briefly outside unit tests and computes the
 * resource size on the IO dispatcher. It then sends query, part and file parts to the follow
 * service, and collects the response into the view model's edit-post live data with the model pair
 * as extra data.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import android.net.Uri

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.EditPostRequest
import com.fenlaza.pmobile3.utils.RequestBodyUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class EditPostMultipleFileUpload(
  private val isUnitTest: Boolean,
  private val viewModel: FollowViewModel,
  private val editPostRequest: EditPostRequest,
  private val context: Context,
  private val uris: List<Uri>,
  private val model: Pair<Int?, PostModel?>,
) {
  suspend fun run() {
    // Unit tests skip the 100 ms pause.
    if (!isUnitTest) delay(100)
    val resourceSize = withContext(Dispatchers.IO) {
      viewModel.editPostMultipleResourceSize(uris)
    }
    val getPostDetailFlow = BuildClientPhase1.getFollowService()
      .editPostMultipleFile(
        queryMap = HashMap(BaseMapRequest().toMap()),
        partMap = viewModel.preparePartMap(editPostRequest, resourceSize),
        uploadResource = RequestBodyUtils().changeUrisToListMultiPartUseByteArray(context, uris, "uploadResource")?.filterNotNull()?.toTypedArray() ?: emptyArray()
      )

    getPostDetailFlow.collectToResource(viewModel.editPostLiveData, moreData = model)
  }
}
