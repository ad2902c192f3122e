/*
 * Reacts to a created post by publishing the post and the wall flag to listeners and signalling
 * group listeners. It then asks the follow view model to run the navigation step after 500 ms and
 * sends a tracking event and a Mambo submit event for the group.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse

internal class WritePostScreenInitObserver4Response(
  private val screen: WritePostScreen
) : Function1<PostDetailResponse?, Unit> {
  override fun invoke(it: PostDetailResponse?) {
    screen.activity?.supportFragmentManager?.setFragmentResult(
      "KEY_UPDATE_FOLLOW_AFTER_CREATE_POST",
      bundleOf(
        "BUNDLE_ARG_POST" to it?.data,
        "KEY_TO_FOLLOW" to screen.isPostOnYourWall
      )
    )

    screen.activity?.supportFragmentManager?.setFragmentResult("KEY_REQUEST_CREATE_POST_IN_GROUP", bundleOf())

    screen.mFollowViewModel.delay(500L, WritePostScreenInitObserver4Navigate(screen, it))

    screen.sendAppsflyerEvent(it?.data?.content)
    // A post without a group yields an empty name.
    val groupName: String = it?.data?.group?.groupName ?: ""
    screen.mMamboViewModel.onMamboSubmit(
      screen.mFollowViewModel.getMamboCommentPost(
        screen.requireContext(),
        groupName, VerbType.SUBMIT_NEW_POST.verb)
    )
  }
}
