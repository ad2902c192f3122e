/*
 * Suspends for 500 ms, then focuses the post text field and shows the keyboard; callers need a
 * coroutine scope.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import com.fenlaza.pmobile3.databinding.FragmentWritePostScreenBinding
import com.fenlaza.pmobile3.extensions.showKeyBoard
import kotlinx.coroutines.delay

internal suspend fun FragmentWritePostScreenBinding.initViewsFocus() {
  delay(500L)
  edtWritePost.requestFocus()
  edtWritePost.showKeyBoard()
}
