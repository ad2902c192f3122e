/*
 * Receives link metadata and, on the UI thread, enables the post button and stores the thumbnail
 * URL on the screen before adding it as the first resource.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.fragment.app.FragmentActivity
import com.fenlaza.pmobile3.databinding.FragmentWritePostScreenBinding
import com.fenlaza.pmobile3.model.MetaData
import com.fenlaza.pmobile3.model.responseapimodel.posts.ResourcePost

internal class WritePostScreenInitViews3Thumbnail(
  private val activity: FragmentActivity,
  private val screen: WritePostScreen,
  private val binding: FragmentWritePostScreenBinding
) : Function1<MetaData, Unit> {
  override fun invoke(it: MetaData) {
    // Views are touched only inside this block, which runs on the activity's UI thread.
    activity.runOnUiThread {
      with(screen) { binding.btnPostComment.setEnableZ(true) }
      screen.urlImageTV = it.thunbnail
      // the link preview thumbnail becomes the post's resource
      screen.addResource(ResourcePost(url = screen.urlImageTV), isFirstPic = true)
    }
  }
}
