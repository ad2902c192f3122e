/*
 * Applies the uploaded resources to a post being edited, then sends the edit request.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import com.fenlaza.pmobile3.model.responseapimodel.phase1.UpdateResourceModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel

internal class WritePostScreenInitObserver5Update(
  private val screen: WritePostScreen
) : Function2<UpdateResourceModel?, Any?, Unit> {
  override fun invoke(result: UpdateResourceModel?, post: Any?) {
    // The post argument must be a PostModel, or the cast throws.
    val postModel: PostModel = post as PostModel
    if (result?.data != null) {
      postModel.resources = ArrayList(result.data)
      screen.editPostRequest(postModel, null)
    }

  }
}
