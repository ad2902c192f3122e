/*
 * Shows thematic portfolio categories in a two-column grid, with the list coming from a view model
 * whose live data fills the adapter. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated sets up the grid, the back button and the item callback, then
 * attaches the observer. loadData asks the view model for the list, and its loading callback swaps
 * a shimmer placeholder with the main layout. Tapping an item navigates to the detail screen,
 * passing the theme id under KEY_DETAIL.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ThematicPortfolioAdapter
import com.fenlaza.pmobile3.databinding.FragmentThematicPortfolioScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.discover.DetailsPortfolioViewModel

class ThematicPortfolioScreen : BaseFragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; every use goes through ?.let, so calls that
     * arrive after the view is gone do nothing.
     */
    private var mThematicPortfolioScreenBinding: FragmentThematicPortfolioScreenBinding? = null

    /**
     * One adapter instance is created on first use and kept for the life of the fragment object.
     */
    private val mThematicPortfolioAdapter: ThematicPortfolioAdapter by lazy {
        ThematicPortfolioAdapter()
    }
    private val mThematicPortfolioVM: DetailsPortfolioViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = ThematicPortfolioScreen()

        // The detail destination must read the theme id under this same key.
        const val KEY_DETAIL = "KEY_DETAIL"
        private const val SPAN_COUNT = 2
    }

    override fun loadData() {
        super.loadData()
        // With no attached context, nothing is requested and the shimmer state is left unchanged.
        context?.let {
            mThematicPortfolioVM.getThematicCategoriesList(it) { isLoading ->
                if (isLoading) {
                    showShimmer()
                } else {
                    hideShimmer()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mThematicPortfolioScreenBinding = FragmentThematicPortfolioScreenBinding.inflate(inflater)
        return mThematicPortfolioScreenBinding?.root
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A click that arrives after onDestroyView is ignored because the binding is null.
        mThematicPortfolioScreenBinding?.let {
            when (v) {
                it.imageBack -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and layout manager are attached before the observer starts delivering lists.
        setupRecyclerView()
        initListener()
        initObserver()
    }


    private fun initObserver() {
        mThematicPortfolioVM.mThematicPortfolioLiveData.observe(
            viewLifecycleOwner
        ) {
            // A null response or null data leaves the current list on screen unchanged.
            handleResult(it) { response ->
                response?.data?.let { list ->
                    mThematicPortfolioAdapter.setList(list)
                }
            }
        }

    }

    private fun initListener() {
        mThematicPortfolioScreenBinding?.let {
            it.imageBack.setOnClickListener(this@ThematicPortfolioScreen)

            mThematicPortfolioAdapter.setCallBack { themeId ->
                findNavController().navigateWithAnim(
                    R.id.toDetailThematicPortfolio, bundleOf(KEY_DETAIL to themeId)
                )
            }
        }
    }

    private fun setupRecyclerView() {
        mThematicPortfolioScreenBinding?.let {
            val recycleThematicList = it.rvThematicPortfolio
            recycleThematicList.adapter = mThematicPortfolioAdapter
            // SPAN_COUNT columns with vertical scrolling, not reversed.
            val layoutManager = GridLayoutManager(
                recycleThematicList.context,
                SPAN_COUNT,
                GridLayoutManager.VERTICAL,
                false

            )
            recycleThematicList.layoutManager = layoutManager
        }
    }

    private fun showShimmer() {
        mThematicPortfolioScreenBinding?.let {
            it.layoutShimmer.layoutShimmer.setShowShimmer(true)
            it.layoutShimmer.root.visibility = View.VISIBLE
            // INVISIBLE keeps the main layout's space, while hideShimmer uses GONE, so the shimmer
            // gives up its space once loading ends.
            it.layoutMain.visibility = View.INVISIBLE
        }
    }

    private fun hideShimmer() {
        mThematicPortfolioScreenBinding?.let {
            it.layoutShimmer.layoutShimmer.setShowShimmer(false)
            it.layoutShimmer.root.visibility = View.GONE
            it.layoutMain.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment no longer holds the destroyed view hierarchy.
        mThematicPortfolioScreenBinding = null
    }
}
