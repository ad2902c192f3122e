/*
 * Shows a list of world indices that the user can turn on or off and reorder by drag, and saves
 * the changes. The view model loads the indices into a LiveData. The observer sorts them by
 * showindex, gives them to the adapter, and sets the master toggle from whether any index is
 * enabled. The master toggle sets every row at once and saves straight away. An adapter callback
 * keeps the toggle in step with per-row edits. On back press, any change is posted as a fragment
 * result and saved through the view model.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SettingIndicesAdapter
import com.fenlaza.pmobile3.databinding.IndicesSettingScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndicesSettingScreen : BaseFragment() {
    /**
     * Nullable binding; every access in this class uses a safe call, so UI updates without a view
     * do nothing.
     */
    private var mBinding: IndicesSettingScreenBinding? = null
    private val mSettingIndicesAdapter: SettingIndicesAdapter by lazy { SettingIndicesAdapter() }
    private val mWatchListViewModel: WatchListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = IndicesSettingScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun loadData() {
        super.loadData()
        // The shimmer function is passed as the loading callback, so the view model decides when
        // loading starts and ends.
        mWatchListViewModel.getWorldIndices(::showShimmerLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        mWatchListViewModel.apply {
            mWorldIndicesLiveData.observe(viewLifecycleOwner) { resource ->
                handleResult(resource, onSuccess = { response ->
                    response?.counterData?.apply {
                        // Rows are shown in ascending showindex order, so showindex values 3, 1, 2
                        // display as 1, 2, 3.
                        mSettingIndicesAdapter.setList(sortedBy { it.showindex })
                        initStateToggle(this)
                    }
                })
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            iclContentHeader.btnBack.setOnClickListener(this@IndicesSettingScreen)
            iclShowIndices.btnToggle.setOnClickListener {
                // The checked state read after this assignment drives the adapter, the save and
                // the visibility below.
                iclShowIndices.btnToggle.isChecked = !iclShowIndices.btnToggle.isChecked
                mSettingIndicesAdapter.setAllEnableSetting(iclShowIndices.btnToggle.isChecked)
                // Saves the whole adapter list at once, showing the shimmer during the call.
                mWatchListViewModel.updateWorldIndices(
                    mSettingIndicesAdapter.getListWoldIndices(),
                    isReloadData = false,
                    onLoading = ::showShimmerLoading
                )
                setVisibleViews(iclShowIndices.btnToggle.isChecked)
            }
        }
        // The toggle stays on unless every index is disabled
        mSettingIndicesAdapter.setCallback {
            // For an empty list, all returns true, so the toggle ends up unchecked.
            val isOffAll = it.all { counterData ->
                counterData.enabled == 0
            }
            mBinding?.iclShowIndices?.btnToggle?.isChecked = !isOffAll
        }
    }

    private fun setupRecyclerView() {
        mBinding?.apply {
            rvListSettingIndices.adapter = mSettingIndicesAdapter
            // Drags begin only when the adapter reports one for a view holder, through the
            // listener below.
            val itemTouchHelper = ItemTouchHelper(mSettingIndicesAdapter.simpleItemTouchCallback)
            itemTouchHelper.attachToRecyclerView(rvListSettingIndices)
            mSettingIndicesAdapter.setOnDragListener { viewHolder ->
                itemTouchHelper.startDrag(viewHolder)
            }
        }
    }

    /**
     * A true argument shows the label and list; false hides both.
     */
    private fun setVisibleViews(isAllOff: Boolean) {
        mBinding?.apply {
            tvIndices.isVisible = isAllOff
            rvListSettingIndices.isVisible = isAllOff
        }
    }

    private fun initViews() {
        mBinding?.apply {
            iclContentHeader.tvTitleCommon.text = getString(R.string.indicesLabel)
            iclContentHeader.imgRightCommon.isVisible = false
            iclShowIndices.tvTitle.text = getString(R.string.showIndicesLabel)
            iclContentHeader.imgLeftCommon.isVisible = false
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Launches on the main dispatcher so the view changes run on the main thread, whichever
        // thread calls this.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.shimmerLayout?.setShowShimmer(isShow)
            // The toggle row is hidden while the shimmer shows and reappears when loading ends.
            showUiData(!isShow)
        }
    }

    private fun showUiData(isLoadingSuccess: Boolean) {
        mBinding?.iclShowIndices?.root?.isVisible = isLoadingSuccess
    }

    private fun initStateToggle(counterData: List<CounterDataModel>) {
        mBinding?.iclShowIndices?.btnToggle?.apply {
            // For example, enabled values 0, 1, 0 give true; an empty list gives false, which
            // unchecks the toggle and hides the list.
            val isAnyOn = counterData.any {
                it.enabled == 1
            }
            isChecked = isAnyOn
            setVisibleViews(isAnyOn)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Changes are published and saved only on leaving through the back path.
        updateWoldIndices()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when {
            // The header back button goes through the activity's back handling.
            mBinding != null && v == mBinding?.iclContentHeader?.btnBack -> {
                activity?.onBackPressed()
            }

            else -> {}
        }
    }

    private fun updateWoldIndices() {
        // With no change reported, nothing is posted or saved.
        if (mSettingIndicesAdapter.isChangeWorldIndices()) {
            activity?.apply {
                val bundle =
                    bundleOf(LIST_INDICES_STR_ARG to mSettingIndicesAdapter.getListIndicesSequence())
                // A listener for this key on the activity's fragment manager receives the new
                // sequence under LIST_INDICES_STR_ARG.
                supportFragmentManager.setFragmentResult(
                    "KEY_UP_DATE_INDICES", bundle
                )
            }

            mWatchListViewModel.updateWorldIndices(
                mSettingIndicesAdapter.getListWoldIndices(),
                isReloadData = false
            )
        }
    }

    companion object {
        const val PRE_TOP_COUNTER = "PRE_TOP_COUNTER"
        const val BUNDLE_UPDATE_INDICES = "BUNDLE_UPDATE_INDICES"
        const val LIST_INDICES_STR_ARG = "LIST_INDICES_STR_ARG"
        /**
         * Navigates from the given fragment with the navigateWithAnim action, passing the optional
         * bundle as arguments.
         */
        fun openFragment(fragment: BaseFragment, bundle: Bundle? = null) {
            fragment.findNavController()
                .navigateWithAnim(R.id.toIndicesSettingScreen, bundle)
        }
    }

}
