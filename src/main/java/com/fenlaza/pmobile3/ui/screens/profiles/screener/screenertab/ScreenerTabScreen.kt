/*
 * Shows one screener list inside a container, picking the list from the tab passed in its
 * arguments. newInstance stores the tab in a bundle. When the view is ready, the tab is read back
 * into the view model, and a ScreenerListScreen for it replaces the container's content through
 * the child fragment manager.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.screenertab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.databinding.FragmentScreenerBinding
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerTabViewModel

class ScreenerTabScreen : BaseCacheFragment<FragmentScreenerBinding>() {

    private val viewModel: ScreenerTabViewModel by viewModels()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentScreenerBinding {
        return FragmentScreenerBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // A missing argument, or one that is not a ScreenerTab, falls back to MY_SCREENER.
        viewModel.screenerTab = arguments?.getSerializable(ARGS_TAB_SCREENER) as? ScreenerTab
            ?: ScreenerTab.MY_SCREENER
        initContainerFragment()
    }

    private fun initContainerFragment() {
        // Only POEMS_SCREENER and MY_SCREENER attach a list; any other tab value leaves the
        // container empty.
        when(viewModel.screenerTab) {
            ScreenerTab.POEMS_SCREENER -> {
                attachTab(ScreenerTab.POEMS_SCREENER)
            }
            ScreenerTab.MY_SCREENER -> {
                attachTab(ScreenerTab.MY_SCREENER)
            }
            else -> {}
        }
    }

    private fun attachTab(tab: ScreenerTab) {
        // With no binding the transaction is skipped, since the container id comes from it.
        mBinding?.let {
            val screen = ScreenerListScreen.newInstance(tab)
            childFragmentManager.commit {
                replace(it.flScreenerContainer.id, screen)
                // Each attach is also pushed on the child back stack, tagged with the list class's
                // simple name.
                addToBackStack(screen::class.java.simpleName)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes later attachTab calls do nothing until a new view is
        // created.
        mBinding = null
    }

    companion object {

        private const val ARGS_TAB_SCREENER = "ARGS_TAB_SCREENER"

        fun newInstance(tab: ScreenerTab) =
            ScreenerTabScreen().apply {
                arguments = bundleOf(
                    ARGS_TAB_SCREENER to tab
                )
            }
    }
}
