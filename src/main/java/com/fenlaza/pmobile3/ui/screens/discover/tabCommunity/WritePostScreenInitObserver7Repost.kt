/*
 * Handles a successful repost. It publishes the repost data to listeners and adds it to the repost
 * share view model when it is present. It then leaves the screen and calls the screen's repost
 * follow-up.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse

internal class WritePostScreenInitObserver7Repost(
  private val screen: WritePostScreen
) : Function1<PostDetailResponse?, Unit> {
  override fun invoke(it: PostDetailResponse?) {
    screen.activity?.supportFragmentManager?.setFragmentResult(
      "KEY_UPDATE_FOLLOW_AFTER_REPOST",
      bundleOf("BUNDLE_ARG_REPOST" to it?.data)
    )

    val postDataModel = it?.data
    if (postDataModel != null) {
      screen.repostPostShareViewModel.addPostRepost(postDataModel)
    }

    screen.onBackPressed()
    screen.repostWrite()
  }
}
