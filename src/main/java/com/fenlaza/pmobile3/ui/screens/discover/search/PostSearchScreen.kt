/*
 * A TabFollow post list narrowed to one hashtag. navigateHashTagFrom opens the postSearch
 * destination with the tag in its arguments, and onCreate reads the tag back into hashTag. The
 * view then shows the tag in the toolbar, and loadPostPage, overridden from TabFollow, asks the
 * post view model for a hashtag search on the requested page.
 */
package com.fenlaza.pmobile3.ui.screens.discover.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.TabFollow

class PostSearchScreen: TabFollow() {

    companion object {
        private const val ARG_HASH_TAG = "ARG_HASH_TAG"

        /**
         * The tag may be null; it is stored under ARG_HASH_TAG and read back under the same key.
         */
        fun navigateHashTagFrom(fragment: Fragment, hashTag: String?) {
            fragment.findNavController().navigateWithAnim(
                R.id.postSearch, bundleOf(
                    ARG_HASH_TAG to hashTag
                )
            )
        }
    }

    private var hashTag: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, before the view callbacks, so the tag is already set when
        // setupToolbar writes the title.
        hashTag = arguments?.getString(ARG_HASH_TAG)
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        super.onViewInitialized(view, savedInstanceState, isViewCreated)
        // The toolbar is set up only when isViewCreated is false, while the counter-detail
        // navigation below runs on every call.
        if (!isViewCreated) {
            setupToolbar()
        }
        mainActivity?.navigateToCounterDetailBonds(this)
    }

    private fun setupToolbar() {
        // With no binding or toolbar, nothing is shown or wired.
        mBinding?.toolbar?.apply {
            root.isVisible = true

            tvToolbarTitle.isVisible = true
            tvToolbarTitle.text = hashTag
            btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun loadPostPage(page: Int) {
        mPostViewModel.getSearchPosts(SearchPostRequest.hashTag(page, hashTag)) { isLoading ->
            if (page == 1)
                showShimmerLoading(isLoading)
        }
    }

}
