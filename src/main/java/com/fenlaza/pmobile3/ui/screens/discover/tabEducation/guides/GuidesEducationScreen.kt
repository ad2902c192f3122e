/*
 * Shows the education guide categories and opens a category page when one is tapped or when
 * AppsFlyer data names one. Setup attaches the adapter and then the LiveData observer. loadData
 * asks ArticlesViewModel to fetch the categories and toggles a shimmer through its callback. The
 * observer then fills the adapter and the empty view. Each onResume checks AppsflyerViewModel for
 * a pending category and clears its data when none is pending or when its id is null or empty.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabEducation.guides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.EducationCategoryAdapter
import com.fenlaza.pmobile3.databinding.FragmentGuidesEducationScreenBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.appsflyer.AppsflyerViewModel
import com.fenlaza.pmobile3.viewmodels.discover.ArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuidesEducationScreen : BaseCacheFragment<FragmentGuidesEducationScreenBinding>() {

    companion object {
        /**
         * Key under which the category name is passed to the category page; both the tap path and
         * the AppsFlyer path use it.
         */
        const val CATEGORY_ARG = "CATEGORY_ARG"
        const val PAGE_SIZE = "10"
    }

    var mCallBack: ((Boolean) -> Unit)? = null

    private val mArticlesViewModel by viewModels<ArticlesViewModel>()

    private val mCategoryAdapter by lazy {
        EducationCategoryAdapter()
    }

    private val mAppsflyerViewModel by activityViewModels<AppsflyerViewModel>()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentGuidesEducationScreenBinding.inflate(inflater, container, false)

    /**
     * The adapter is attached before the observer is registered, so data the observer delivers
     * always finds the adapter in place.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        initRcv()
        initObserve()
    }

    private fun initRcv() {
        mBinding?.apply {
            rvCategory.layoutManager = LinearLayoutManager(context)
            // A tapped item passes its name under CATEGORY_ARG and navigates with animation, while
            // the AppsFlyer path uses plain navigate.
            mCategoryAdapter.setCallBack {
                findNavController().navigateWithAnim(
                    R.id.toEducationCategoryPageScreen,
                    bundleOf(CATEGORY_ARG to it.name)
                )
            }
            rvCategory.adapter = mCategoryAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        onHandleAppsFlyerIfNeed()
    }

    // Opens the category handed over by AppsFlyer; pending data is cleared when there is nothing to open.
    private fun onHandleAppsFlyerIfNeed() {
        // A non-null category leads to navigation; a null one clears the pending AppsFlyer data.
        mAppsflyerViewModel.onGetCategory()?.let { category ->
            findNavController().navigate(
                R.id.toEducationCategoryPageScreen,
                bundleOf(CATEGORY_ARG to category)
            )
        } ?: mAppsflyerViewModel.onClearData()

        // This check runs even after navigating, so data whose id is null or empty is cleared as
        // well.
        if (mAppsflyerViewModel.onGetId().isNullOrEmpty()) {
            mAppsflyerViewModel.onClearData()
        }
    }

    override fun loadData() {
        // Skips the fetch when the fragment has no context, for example when it is detached.
        if (context != null) {
            mArticlesViewModel.getEducationGuideCategory { showShimmerLoading(it) }
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Launches on Main so the view updates run on the main thread, whichever thread invokes
        // this callback.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.shimmerLayout?.setShowShimmer(isShow)
            // The list is hidden while the shimmer shows: true hides rvCategory and false shows it
            // again.
            mBinding?.rvCategory?.isVisible = isShow.not()
            // Starting a load resets the server-down flag in both view models.
            if (isShow) {
                serverDownViewModel.setServerDown(false)
                mArticlesViewModel.setServerDown(false)
            }
        }
    }

    /**
     * Null or empty data shows the not-data view, with the empty-guide text and icon when online
     * or the network-error text and icon when offline. Non-empty data hides it.
     */
    fun updateEmptyView(data: List<Any>? = null) {
        val context = context ?: return
        if (data.isNullOrEmpty()) {
            // The dark background is set only for empty data and is not reset here when data later
            // arrives.
            mBinding?.layoutListGuide?.setBackgroundColor(ContextCompat.getColor(context, R.color.black0B0F1B))
        }
        mBinding?.apply {
            val isNetworkAvailable = context.isNetworkAvailable()
            tvPageNotData.showPageNotData(
                getString(
                    if (isNetworkAvailable) R.string.emptyGuideCategory else R.string.stockAnalystNotNetWorkLabel
                ),
                if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                isVisibleUI = data.isNullOrEmpty()
            )
        }
    }

    private fun initObserve() {
        mArticlesViewModel.mEducationCategory.observe(viewLifecycleOwner) {
            // Only non-null data reaches the adapter, so a null data field leaves both the list
            // and the empty view unchanged.
            handleResult(it) {
                it?.data?.let {
                    mCategoryAdapter.setList(it)
                    updateEmptyView(it)
                }
            }
        }
    }
}
