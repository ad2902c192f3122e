/*
 * Shows a list of analyst calls in a fragment. loadData asks DiscoverIdeasViewModel to fetch them
 * and shows a shimmer placeholder while its callback reports loading. The view model's
 * mListAnalystCallLiveData is observed for the view's lifecycle, and each result's Company list is
 * fed to the fragment's adapter. Tapping an adapter item opens the details screen with the id
 * under ANALYST_ID and logs an analytics event, while the back button calls the activity's back
 * handling.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.IdeasAnalystCallAdapter
import com.fenlaza.pmobile3.databinding.FragmentAnalystCallBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.discover.DiscoverIdeasViewModel

class AnalystCallScreen  : BaseCacheFragment<FragmentAnalystCallBinding>() {

    /**
     * Created once per fragment instance, so every view built by this fragment reuses the same
     * adapter.
     */
    internal val mAnalystCallAdapter by lazy { IdeasAnalystCallAdapter() }
    private val mDiscoverIdeasViewModel by viewModels<DiscoverIdeasViewModel>()

    override fun loadData() {
        super.loadData()
        // A true value shows the shimmer and a false value hides it.
        mDiscoverIdeasViewModel.getAnalystCall { isLoading ->
            if(isLoading) {
                showShimmer()
            } else {
                hideShimmer()
            }
        }
    }


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAnalystCallBinding {
        return FragmentAnalystCallBinding.inflate(inflater)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // The adapter is attached only when isViewCreated is false, but the listener and observer
        // are set on every call.
        if(!isViewCreated) {
            setDataRecyclerView()
        }
        initListener()
        initObserver()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let {
            if(v == it.btnBack) {
                activity?.onBackPressed()
            }
        }
    }

    private fun initListener() {
        mBinding?.let {
            it.btnBack.setOnClickListener(this)
            // Receives an analyst id and a product value. The id goes into the navigation bundle
            // under ANALYST_ID, and the product is logged as counter_name.
            mAnalystCallAdapter.setCallbackAnalystDetail { aid, product ->
                findNavController().navigateWithAnim(
                    R.id.toAnalystCallDetailsScreen,
                    bundleOf(
                        ANALYST_ID to aid
                    )
                )
                FirebaseExt.logWatchListEvent("community_ideas_analyst_call", "counter_name" to product)
            }
        }
    }

    companion object {
        const val ANALYST_ID = "ANALYST_ID"
        @JvmStatic
        fun newInstance() =
            AnalystCallScreen().apply {

            }
    }

    private fun showShimmer() {
        mBinding?.let {
            it.layoutShimmer.layoutShimmer.setShowShimmer(true)
            it.layoutShimmer.root.visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        mBinding?.let {
            it.layoutShimmer.layoutShimmer.setShowShimmer(false)
            // GONE also removes the placeholder from the layout, so it takes no space.
            it.layoutShimmer.root.visibility = View.GONE
        }
    }

    private fun setDataRecyclerView() {
        mBinding?.rvAnalystCall?.let {
            it.adapter = mAnalystCallAdapter
        }
    }

    private fun initObserver() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // repeated calls on new views do not stack old observers.
        mDiscoverIdeasViewModel.mListAnalystCallLiveData.observe(viewLifecycleOwner) {
            handleResult(it) {
                mAnalystCallAdapter.apply {
                    // A null result, data or Company gives setData an empty list.
                    setData(it?.data?.Company ?: emptyList())
                    setIsDetail(true)
                }
            }
        }


    }
}
