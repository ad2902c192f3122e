/*
 * Runs after the post-creation delay. It sends an empty fragment result for each origin flag that
 * is set, so listeners on those keys can refresh. It then closes the screen, hides the keyboard,
 * clears the photo URI and hands off to group navigation.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse

internal class WritePostScreenInitObserver4Navigate(
  private val screen: WritePostScreen,
  private val model: PostDetailResponse?
) : Function0<Unit> {
  override fun invoke() {
    // Nullable flags fire only when exactly true; a null flag counts as false.
    if (screen.isCreatePostFromAnotherTab == true) {
      screen.activity?.supportFragmentManager?.setFragmentResult("KEY_CREATE_POST_FROM_ANOTHER_TAB", bundleOf())
    }

    if (screen.isPostOnYourWall == true) {
      screen.activity?.supportFragmentManager?.setFragmentResult("KEY_TO_FOLLOW", bundleOf())
    }

    if (screen.isPostOnYourGroup == true) {
      screen.activity?.supportFragmentManager?.setFragmentResult("KEY_TO_GROUP", bundleOf())
    }

    if (screen.isPostFromUserProfile) {
      screen.activity?.supportFragmentManager?.setFragmentResult("KEY_POST_FROM_USER_PROFILE", bundleOf())
    }

    if (screen.isPostFromGroup) {
      screen.activity?.supportFragmentManager?.setFragmentResult("KEY_POST_FROM_GROUP", bundleOf())
    }

    screen.onBackPressed()
    screen.mBinding.edtWritePost.clearFocus()
    screen.activity?.hideKeyboard()

    screen.clearPhotoUri()
    // Missing arguments or a missing key give false, and a response without a group gives an empty
    // group id.
    val shouldOpenPostTab = screen.arguments?.getBoolean("NAVIGATE_GROUP_AFTER_SHARE") ?: false
    val groupId = model?.data?.group?.groupId ?: ""
    screen.navigateToGroupHaveShare(shouldOpenPostTab, groupId)
  }
}
