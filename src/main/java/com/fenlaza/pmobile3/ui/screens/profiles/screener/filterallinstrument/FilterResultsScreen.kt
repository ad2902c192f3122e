/*
 * Lists the non-range filter groups of the screener preview as selected value tags, using a view
 * model shared across the screener navigation graph. initView builds a local list of groups from
 * the preview, and the adapter callbacks act on it. A deleted tag is dropped from that list and
 * its short name is recorded in the view model, and saving applies those recorded names through
 * updateListFilterForPreviewScreener. Expanding a group marks it in the preview and returns to the
 * filter tab, while search passes the preview as JSON.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.filterallinstrument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.FilterResultsAdapter
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.databinding.FragmentFilterResultsBinding
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.screener.FilterGroupResultModel
import com.fenlaza.pmobile3.model.screener.FilterValueReq
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel

class FilterResultsScreen : BaseFragment() {
    private var _binding: FragmentFilterResultsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var mAdapter: FilterResultsAdapter? = null

    companion object {
        const val IS_FROM_FILTER_RESULT_SCREEN = "IS_FROM_FILTER_RESULT_SCREEN"
    }

    /**
     * Scoped to nav_graph_screener, so the preview, the removal list and the flags are shared with
     * the other screens of that graph.
     */
    internal val mFilterScreenerViewModel by navGraphViewModels<FilterScreenerViewModel>(R.id.nav_graph_screener)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFilterResultsBinding.inflate(
            inflater,
            view?.findViewById<ConstraintLayout>(R.id.parent),
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        // The fragment is the listener for all four buttons, and onClick matches the clicked view
        // by identity.
        binding.btSave.setOnClickListener(this)
        binding.btEdit.setOnClickListener(this)
        binding.btBack.setOnClickListener(this)
        binding.btSearch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.btBack -> onClickBack()
            binding.btEdit -> onClickEdit()
            binding.btSave -> onClickSave()
            binding.btSearch -> onClickSearch()
        }
    }

    /**
     * Removals are applied and the screen popped before the flag is set and the edit result is
     * sent.
     */
    private fun onClickSave() {
        updatePreviewScreenerData()
        mFilterScreenerViewModel.isUpdateInFilterResultScreen = true
        settingFragmentResult("EDIT_FILTER_SCREENER_LISTENER_KEY", bundleOf())
    }

    private fun onClickEdit() {
        backToFilterScreen()
    }

    private fun initView() {
        val listData = arrayListOf<FilterGroupResultModel>()
        mFilterScreenerViewModel.screenerPreviewLiveData.value?.filterGroups?.forEach {
            // Range-type groups are skipped. Only the first request of each group is read, so a
            // group with an empty request list would throw here.
            if (it.displayTYpe != ScreenerDisplayType.RANGE_TYPE.type) {
                val listFilterValue = arrayListOf<FlowLayoutItemModel>()
                val filterValueMobile = (it.filterValueReqs?.get(0)
                        as FilterValueReq).filterValueMobiles
                // Values arrive either as plain strings or as Gson-parsed maps
                filterValueMobile?.forEach { value ->
                    listFilterValue.add(FlowLayoutItemModel(
                        when (value) {
                            is String -> value
                            is LinkedTreeMap<*, *> -> value["filterValueMobile"] as String
                            else -> ""
                        },
                        it.filterGroupId ?: "",
                        isSelected = true
                    ))
                }
                // A group whose values list is empty gets no row.
                if (listFilterValue.isNotEmpty()) {
                    listData.add(
                        FilterGroupResultModel(
                            it.filterName,
                            listFilterValue,
                            it.filterGroupId
                        )
                    )
                }
            }
        }
        binding.rcvResults.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter is built once per fragment instance. Its callbacks keep the listData
            // from that first call, so when the view is recreated the existing adapter and its
            // list are shown again.
            if (mAdapter == null) {
                mAdapter = FilterResultsAdapter(listData)
                mAdapter?.apply {
                    // For example, a group at position 1 with tags [A, B]: deleting B leaves [A].
                    // Deleting A then empties the group, so its row is removed and the rows after
                    // it are rebound with their new positions. The short name is recorded on every
                    // call, even when indexOf finds no match.
                    onClickDeleteCallBack = { item, position ->
                        val indexRemove = listData[position].listTag.indexOf(item)
                        if (indexRemove in 0 until listData[position].listTag.size) {
                            listData[position].listTag.removeAt(indexRemove)
                        }
                        if (listData[position].listTag.isEmpty()) {
                            listData.removeAt(position)
                            notifyItemRemoved(position)
                            notifyItemRangeChanged(position, itemCount)
                        }
                        mFilterScreenerViewModel.listDataRemove.add(item.nameShort)
                    }
                    // Only the tapped group is left expanded. The same preview value is reposted
                    // so its observers see the change before navigating back.
                    onClickExpandCallBack = { position ->
                        val filterGroupId = listData[position].filterGroupId
                        mFilterScreenerViewModel.filterGroupId = listData[position].filterGroupId
                        mFilterScreenerViewModel.screenerPreviewLiveData.value?.filterGroups?.forEach {
                            it.isExpanded = it.filterGroupId == filterGroupId
                        }
                        mFilterScreenerViewModel.screenerPreviewLiveData.postValue(mFilterScreenerViewModel.screenerPreviewLiveData.value)
                        backToFilterScreen()
                    }
                }
            }
            adapter = mAdapter
        }
    }

    /**
     * Passes IS_FROM_FILTER_RESULT_SCREEN so the filter tab can tell it was opened from here.
     */
    internal fun backToFilterScreen() {
        findNavController().navigateWithAnim(
            R.id.filterScreenerTab,
            bundleOf(IS_FROM_FILTER_RESULT_SCREEN to true),
            R.id.filterScreenerTab
        )
    }

    /**
     * Removals must be applied before the list is cleared, or the saved preview would keep the
     * deleted tags.
     */
    private fun updatePreviewScreenerData() {
        mFilterScreenerViewModel.updateListFilterForPreviewScreener()
        mFilterScreenerViewModel.listDataRemove.clear()
        findNavController().popBackStack()
    }

    private fun onClickBack() {
        findNavController().popBackStack()
    }

    private fun onClickSearch() {
        // Null when the instrument list has no value; otherwise the number of selected
        // instruments.
        val count =
            mFilterScreenerViewModel.instruments.value?.count { item -> item.isSelected }?.toInt()
        findNavController().navigateWithAnim(
            R.id.toSearchScreenerFragment,
            bundleOf(
                "ARG_PRODUCT" to count,
                "ARG_JSON_SCREENER" to Gson().toJson(mFilterScreenerViewModel.screenerPreviewLiveData.value)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The removal list is cleared on destroy as well, so names recorded but not saved do not
        // carry over.
        mFilterScreenerViewModel.listDataRemove.clear()
    }
}
