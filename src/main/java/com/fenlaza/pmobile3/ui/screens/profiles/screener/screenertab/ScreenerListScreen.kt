/*
 * Shows one tab of screeners as a list. The tab comes from the fragment arguments and defaults to
 * POEMS_SCREENER when none is given. On view setup the screen reads the tab, loads the list into
 * ScreenerInfoAdapter from ScreenerListViewModel.screenerInfoList, and switches the empty panel,
 * create button, title and description to match the tab. ScreenerShareViewModel and
 * FilterScreenerViewModel are scoped to nav_graph_screener, so mode, per-tab selection and search
 * keys are shared with the other screener screens. Item taps and fragment results from the filter
 * or detail screens all lead to DetailFilterScreenerScreen, which replaces flScreenerContainer and
 * goes on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.screenertab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.ScreenerInfoAdapter
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.databinding.ScreenerListScreenBinding
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener.DetailFilterScreenerScreen
import com.fenlaza.pmobile3.ui.screens.profiles.screener.search.SearchMyScreenerScreen
import com.fenlaza.pmobile3.ui.screens.profiles.screener.search.SearchPoemsScreenerScreen
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerListViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel

class ScreenerListScreen : BaseCacheFragment<ScreenerListScreenBinding>() {
    val viewModel: ScreenerListViewModel by viewModels()
    /**
     * Scoped to the navigation graph rather than this fragment, so values written here stay
     * visible to the sibling screener screens.
     */
    private val shareViewModel: ScreenerShareViewModel by navGraphViewModels(R.id.nav_graph_screener)
    private val mFilterScreenerViewModel: FilterScreenerViewModel by navGraphViewModels(R.id.nav_graph_screener)
    /**
     * The click callback opens the detail screen for the tapped item and then records that item as
     * the view model's current model.
     */
    private val screenerInfoAdapter = ScreenerInfoAdapter().apply {
        onViewDetailItem = {
            navigateToDetailScreener(it)
            viewModel.mScreenerInfoResModel.value = it
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ScreenerListScreenBinding {
        return ScreenerListScreenBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean,
    ) {
        // Must run before the init calls below, because each of them branches on screenerTab. A
        // missing argument, or one that is not a ScreenerTab, falls back to POEMS_SCREENER.
        viewModel.screenerTab =
            (arguments?.getSerializable(ARGS_TAB_SCREENER) as? ScreenerTab) ?: ScreenerTab.POEMS_SCREENER

        initView()
        initEvents()
        initObserve()
        setFragmentResultListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen becomes visible. postValue delivers the mode on the main
        // thread later, and the watch list refresh is skipped when there is no context.
        shareViewModel.screenerMod.postValue(ScreenerMode.MODE_GENERAL)
        context?.let { viewModel.getWatchListAllDetailById(it) }
    }

    private fun initObserve() {
        setCurrentModeForTab()
        // reloadTabMine works as a one-shot flag. Only the MY_SCREENER tab reacts to true, reloads
        // its list and writes false back. The resulting false emission passes through the check
        // without doing anything.
        shareViewModel.reloadTabMine.observe(viewLifecycleOwner) { b ->
            if (b && viewModel.screenerTab == ScreenerTab.MY_SCREENER) {
                context?.let { viewModel.getScreenerList(it) }
                shareViewModel.reloadTabMine.value = false
            }
        }
        mBinding?.apply {
            // Empty list on either tab: the no-data panel shows and the create button hides.
            // Non-empty list: the panel hides and the create button shows only on MY_SCREENER. For
            // example, MY_SCREENER with 0 items shows the panel and sets title and description to
            // the empty string, while 3 items gives the saved-screener labels and a visible create
            // button.
            viewModel.screenerInfoList.observe(viewLifecycleOwner) {
                screenerInfoAdapter.setData(it)
                if (it.isEmpty()) {
                    mBinding?.clScreenerListNonData?.show()
                    mBinding?.tvScreenerListCreate?.hide()
                } else {
                    mBinding?.clScreenerListNonData?.hide()
                    when (viewModel.screenerTab) {
                        ScreenerTab.MY_SCREENER -> {
                            tvScreenerListCreate.show()
                        }
                        ScreenerTab.POEMS_SCREENER -> {
                            tvScreenerListCreate.hide()
                        }
                        else -> {}
                    }
                }
                // POEMS_SCREENER always uses its fixed labels, whatever the list size. MY_SCREENER
                // blanks its texts when the list is empty.
                when (viewModel.screenerTab) {
                    ScreenerTab.MY_SCREENER -> {
                        tvScreenerListTitle.text = if (it.isEmpty()) {
                            getString(R.string.empty)
                        } else {
                            getString(R.string.MySavedScreenersLabel)
                        }
                        tvScreenerListDesc.text = if (it.isEmpty()) {
                            getString(R.string.empty)
                        } else {
                            getString(R.string.MySavedScreenersDescription)
                        }
                    }
                    ScreenerTab.POEMS_SCREENER -> {
                        tvScreenerListTitle.text = getString(R.string.POEMSScreenersLabel)
                        tvScreenerListDesc.text = getString(R.string.POEMSScreenersDescription)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initEvents() {
        mBinding?.apply {
            // Before opening the filter, resets its instruments to the shared defaults. The centre
            // button below goes to the same destination without this reset, so the filter keeps
            // whatever instruments it already holds.
            tvScreenerListCreate.setOnClickListener {
                mFilterScreenerViewModel.resetInstrument(shareViewModel.defaultInstruments)
                findNavController().navigateWithAnim(R.id.filterScreenerTab)
            }
            tvScreenerListCreateCenter.setOnClickListener {
                findNavController().navigateWithAnim(R.id.filterScreenerTab)
            }
        }
    }

    private fun initView() {
        mBinding?.apply {
            when (viewModel.screenerTab) {
                ScreenerTab.MY_SCREENER -> {
                    tvScreenerListCreate.show()
                }
                ScreenerTab.POEMS_SCREENER -> {
                    tvScreenerListCreate.hide()
                }
                else -> {}
            }
            // Only starts the load. The result comes back through screenerInfoList, which
            // initObserve observes.
            context?.let { viewModel.getScreenerList(it) }
            rvScreenerInfo.adapter = screenerInfoAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone; the code above reaches views only through
        // mBinding or observers tied to viewLifecycleOwner.
        mBinding = null
    }

    /**
     * isNavigateToSearch defaults to false for item taps and filter results. Only the
     * detail-counter results pass a stored value.
     */
    private fun navigateToDetailScreener(
        screenerInfoResModel: ScreenerInfoResModel,
        isNavigateToSearch: Boolean = false,
    ) {
        // Swaps this list out of flScreenerContainer in the parent fragment manager.
        // addToBackStack(null) lets a back press bring the list back.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.flScreenerContainer,
                DetailFilterScreenerScreen.newInstance(
                    viewModel.screenerTab,
                    screenerInfoResModel,
                    isNavigateToSearch
                )
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * The listener set is chosen once, at view setup, from the tab. POEMS_SCREENER listens on the
     * poems keys and any other tab on the mine keys, so the two tab instances do not take each
     * other's results. Registration on the activity fragment manager is tied to
     * viewLifecycleOwner.
     */
    private fun setFragmentResultListener() {
        if (viewModel.screenerTab == ScreenerTab.POEMS_SCREENER) {
            activity?.supportFragmentManager?.setFragmentResultListener(
                "KEY_BACK_FROM_FILTER_SCREENER",
                viewLifecycleOwner
            ) { _, bundle ->
                bundle.getParcelable<ScreenerInfoResModel>("ARG_FILTER_MODEL")?.let {
                    // The tab is replaced with the one carried in the result before navigating, so
                    // the detail screen is built with that tab.
                    viewModel.screenerTab = bundle.getSerializable("ARG_CURRENT_TAB") as ScreenerTab
                    navigateToDetailScreener(it)
                }
            }

            activity?.supportFragmentManager?.setFragmentResultListener(
                "KEY_BACK_FROM_DETAIL_COUNTER_SCREENER_POEMS",
                viewLifecycleOwner
            ) { _, bundle ->
                val screenerInfoResModel =
                    bundle.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_POEMS")
                val isNavigateToSearch = bundle.getBoolean("ARGS_IS_NAVIGATE_TO_SEARCH_POEMS")
                // On this tab a returned model opens the detail only while screenerTab is still
                // POEMS_SCREENER; the mine listener below navigates on any non-null model.
                if (screenerInfoResModel != null && viewModel.screenerTab == ScreenerTab.POEMS_SCREENER) {
                    navigateToDetailScreener(screenerInfoResModel, isNavigateToSearch)
                }

                // The search key is saved whether or not a model came back, so it survives even
                // when no navigation happens.
                bundle.getString(SearchPoemsScreenerScreen.ARG_KEY_SEARCH_POEMS)?.let {
                    shareViewModel.keySearchPoems = it
                }
            }
        } else {
            activity?.supportFragmentManager?.setFragmentResultListener(
                "KEY_BACK_FROM_FILTER_MY_SCREENER",
                viewLifecycleOwner
            ) { _, bundle ->
                bundle.getParcelable<ScreenerInfoResModel>("ARG_FILTER_MODEL")?.let {
                    viewModel.screenerTab = bundle.getSerializable("ARG_CURRENT_TAB") as ScreenerTab
                    navigateToDetailScreener(it)
                }
            }

            activity?.supportFragmentManager?.setFragmentResultListener(
                "KEY_BACK_FROM_DETAIL_COUNTER_SCREENER_MINE",
                viewLifecycleOwner
            ) { _, bundle ->
                val screenerInfoResModel =
                    bundle.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_MINE")
                val isNavigateToSearch = bundle.getBoolean("ARGS_IS_NAVIGATE_TO_SEARCH_MINE")
                if (screenerInfoResModel != null) {
                    navigateToDetailScreener(screenerInfoResModel, isNavigateToSearch)
                }

                bundle.getString(SearchMyScreenerScreen.ARG_KEY_SEARCH_MINE)?.let {
                    shareViewModel.keySearchMine = it
                }
            }
        }
    }

    /**
     * Called from initObserve on every view setup. It puts only the current tab back to
     * MODE_GENERAL and clears only that tab's selected model; the other tab's state is untouched.
     */
    private fun setCurrentModeForTab() {
        when (viewModel.screenerTab) {
            ScreenerTab.MY_SCREENER -> {
                shareViewModel.currentModeTabMine = ScreenerMode.MODE_GENERAL
                shareViewModel.currentScreenerInfoResModelMine = null
            }
            ScreenerTab.POEMS_SCREENER -> {
                shareViewModel.currentModeTabPoems = ScreenerMode.MODE_GENERAL
                shareViewModel.currentScreenerInfoResModelPoems = null
            }
            else -> {}
        }
    }

    companion object {
        private const val ARGS_TAB_SCREENER = "ARGS_TAB_SCREENER"
        /**
         * Stores the tab under ARGS_TAB_SCREENER, where onViewInitialized reads it back.
         */
        fun newInstance(tab: ScreenerTab): ScreenerListScreen {
            return ScreenerListScreen().apply {
                arguments = bundleOf(ARGS_TAB_SCREENER to tab)
            }
        }
    }
}
