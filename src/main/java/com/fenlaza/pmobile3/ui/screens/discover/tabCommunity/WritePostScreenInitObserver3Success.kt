/*
 * Handles a successful post edit. It clears the screen's pending photo URI, shows the
 * edited-success toast only while the screen is attached to an activity, and then leaves the
 * screen through its back handling.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.fragment.app.FragmentActivity
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class WritePostScreenInitObserver3Success(
  private val screen: WritePostScreen
) : Function1<PostDetailResponse?, Unit> {
  override fun invoke(it: PostDetailResponse?) {
    screen.clearPhotoUri()
    val activity: FragmentActivity? = screen.activity
    if (activity != null) {
      activity.showCustomToast(screen.getString(R.string.postEditedSuccessLabel), false)
    }

    screen.onBackPressed()
  }
}
