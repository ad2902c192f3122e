/*
 * Shows the basic or advanced filter groups of a screener in a RecyclerView and feeds the user's
 * choices back into a ViewModel scoped to the screener navigation graph. Fetched groups arrive
 * through filterNameScreenerList; the observer marks groups to expand, hands the chosen list to
 * the adapter through setData, and either seeds screenerPreviewLiveData or pushes its
 * preview-derived settings into the adapter. Adapter callbacks write expansions, selections and
 * ranges back into the ViewModel, and groups with more than 12 values open a separate selection
 * screen. The adapter must be attached in initView before initObserve starts delivering data.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.filterallinstrument

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.FilterScreenerAdapter
import com.fenlaza.pmobile3.constant.FilterScreenerType
import com.fenlaza.pmobile3.databinding.DialogTooltipFilterScreenerBinding
import com.fenlaza.pmobile3.databinding.FragmentFilterInstrumentBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.screener.FilterValueCategoryModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel
import java.io.Serializable

class FilterAllInstrumentScreen : BaseFragment() {
    companion object {
        const val ARGS_FILTER_TYPE = "ARGS_FILTER_TYPE"
        /**
         * The type travels in the arguments bundle and is read lazily by filterType; any value
         * other than ADVANCED, including a missing argument, selects the basic groups.
         */
        fun newInstance(filterType: FilterScreenerType) =
            FilterAllInstrumentScreen().apply {
                arguments = bundleOf(ARGS_FILTER_TYPE to filterType)
            }
    }

    /**
     * Copies the list into a new ArrayList whose items are still shared, so the expanded flags set
     * below reach the adapter and any other holder of the same items.
     */
    fun setData(listData: ArrayList<FilterValueCategoryModel>) {
        listFilter = listData.let { ArrayList(it) }

        viewModel.filterGroupId?.let { group ->
            listFilter.map { item ->
                if (item.filterGroupId == group) {
                    item.isExpanded = true
                }
            }
        }
        // Clearing the pending group id makes the expansion happen once, so later emissions do not
        // reopen that group.
        viewModel.filterGroupId = null

        adapter.listData = listFilter
    }

    private var listFilter = arrayListOf<FilterValueCategoryModel>()
    private val filterType: Serializable? by lazy {
        arguments?.getSerializable(ARGS_FILTER_TYPE)
    }
    /**
     * Both delegates use the same ViewModel class and the same navigation graph id, so they
     * resolve to one shared instance that other screens in that graph also see.
     */
    private val shareViewModel by navGraphViewModels<FilterScreenerViewModel>(R.id.nav_graph_screener)
    private val viewModel by navGraphViewModels<FilterScreenerViewModel>(R.id.nav_graph_screener)
    var mBinding: FragmentFilterInstrumentBinding? = null
    private val adapter = FilterScreenerAdapter().apply {
        // The clicked model is stored for the selection screen before its size is checked. first()
        // requires at least one filterValueInfo entry.
        onClickExpandCallBack = {
            shareViewModel.filterModelToSelect = it
            val filterItem = it.filterValueInfo.first().filterValueMobiles
            when (filterItem) {
                is List<*> -> {
                    // Long value lists open in a separate selection screen instead of expanding inline
                    if (filterItem.size > 12) {
                        // Example: with 13 values the row collapses, the preview group with the
                        // same filterName collapses, and navigation follows; with 12 values the
                        // row expands inline and the preview copies its state.
                        it.isExpanded = false
                        viewModel.screenerPreviewLiveData.value?.filterGroups?.forEach { item ->
                            if (item.filterName == it.filterName) {
                                item.isExpanded = false
                            }
                        }
                        findNavController().navigateWithAnim(R.id.filterScreenerSelection)
                    } else {
                        viewModel.screenerPreviewLiveData.value?.filterGroups?.forEach { item ->
                            if (item.filterName == it.filterName) {
                                item.isExpanded = it.isExpanded
                            }
                        }
                    }
                }
                is Double, is Float -> {
                    // Range filters only mirror the expanded state; value types other than List,
                    // Double and Float leave the preview untouched.
                    viewModel.screenerPreviewLiveData.value?.filterGroups?.forEach { item ->
                        if (item.filterName == it.filterName) {
                            item.isExpanded = it.isExpanded
                        }
                    }
                }
            }
        }
        // The clicked view is ignored; only the tooltip text is used.
        onClickInfoCallback = {v, content->
            showDialogToolTip(content)
        }

        onClickFilterItem = { filter, childFilter ->
            viewModel.addSelectFilter(filter, childFilter, true)
        }

        onChangeRatio = { data ->
            viewModel.addRangeFilter(data, true)
        }
    }

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    private fun showDialogToolTip(content: String?) {
        if(context!=null){
            val dialog = Dialog(context!!)
            val layoutInflater = LayoutInflater.from(context)
            // The root is passed only as the parent for layout parameters; attachToRoot is false,
            // so the dialog takes the view.
            val binding: DialogTooltipFilterScreenerBinding = DialogTooltipFilterScreenerBinding.inflate(layoutInflater, mBinding?.root, false)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.tooltipText.text = content ?: ""
            // Android requires window features to be requested before content is set, so this call
            // has to stay above setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)

            dialog.show()
            binding.imvClose.setOnClickListener {
                dialog.dismiss()
            }
        }

    }

    /**
     * Only starts the fetch; results come back through the filterNameScreenerList observer.
     */
    override fun loadData() {
        super.loadData()
        if (context != null) {
            viewModel.getFilterScreener(context!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentFilterInstrumentBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    fun initObserve() {
        viewModel.filterNameScreenerList.observe(viewLifecycleOwner) { advanceScreenerModel ->
            advanceScreenerModel?.let {
                // Expand the groups matching the saved screener name
                it.advancedFilterGroups?.forEach {item ->
                    if(item.filterName==PrefData.nameScreener){
                        // Groups named by the saved screener name are expanded in both lists,
                        // whichever list this screen shows.
                        item.isExpanded = true
                    }
                }
                it.basicFilterGroups?.forEach {item ->
                    if(item.filterName==PrefData.nameScreener){
                        item.isExpanded = true
                    }
                }

                // A null list or a failed cast falls back to an empty list, so setData always gets
                // a list.
                val listFilterNameScreener = (if (filterType == FilterScreenerType.ADVANCED) {
                    it.advancedFilterGroups
                } else {
                    it.basicFilterGroups
                })?.toMutableList() as? ArrayList<FilterValueCategoryModel> ?: arrayListOf()
                setData(listFilterNameScreener)
                // The empty signal is sent only when both lists are present and empty; a null list
                // does not count as empty.
                if (it.advancedFilterGroups?.isEmpty() == true && it.basicFilterGroups?.isEmpty() == true) {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_CHECK_WHEN_LIST_EMPTY",
                        bundleOf(
                            "KEY_CHECK_WHEN_LIST_EMPTY"
                                    to false
                        )
                    )
                }

                // On first load, with no preview and no user setting, a preview is built from the
                // fetched groups. The early return skips the sync below.
                if (viewModel.screenerPreviewLiveData.value == null && viewModel.userScreenerSetting.value == null) {
                    val data = it.convertFilterValueToPreviewData()
                    data?.productCodes = viewModel.getListProductSelected() as ArrayList<String>
                    viewModel.screenerPreviewLiveData.value = data
                    return@observe
                }

                // Products are selected but the preview has no filter groups yet: rebuild the preview
                if (viewModel.screenerPreviewLiveData.value?.productCodes.isNullOrEmpty().not()
                    && viewModel.screenerPreviewLiveData.value?.filterGroups == null
                ) {
                    val data = it.convertFilterValueToPreviewData()
                    data?.productCodes = viewModel.getListProductSelected() as ArrayList<String>
                    viewModel.screenerPreviewLiveData.value = data
                } else {
                    // When a preview already exists, it is turned back into category models and
                    // applied to the adapter as the user's settings.
                    val data = viewModel.screenerPreviewLiveData.value?.convertScreenerPreviewDataToFilterValueCategoryDataModel()
                    val listFilterModel = data?.filterValueCategories as? ArrayList<FilterValueCategoryModel>
                    listFilterModel?.let {
                        updateUserSetting(it)
                    }
                }
            }
        }

        // The setting's own filter list only gates the update: a null screener or a null list for
        // this type stops it. The values applied come from the current preview.
        viewModel.userScreenerSetting.observe(viewLifecycleOwner) { data ->
            val screener = data ?: return@observe
            (if (filterType == FilterScreenerType.ADVANCED) {
                screener.advancedFilters
            } else {
                screener.basicFilters
            }) ?: return@observe

            //listFilterPreview has data
            viewModel.screenerPreviewLiveData.value?.let {
                val listFilterModel =
                    viewModel.screenerPreviewLiveData.value?.convertScreenerPreviewDataToFilterValueCategoryDataModel()?.filterValueCategories as? ArrayList<FilterValueCategoryModel>
                listFilterModel?.let {
                    updateUserSetting(it)
                }
            }
        }
    }

    private fun updateUserSetting(data: ArrayList<FilterValueCategoryModel>) {
        // The adapter applies the settings; listData is not replaced here.
        adapter.updateSetting(data)
    }

    private fun initView() {
        if (mBinding != null) {
            // Runs from onViewCreated after the binding has been inflated, so the RecyclerView
            // exists here.
            mBinding?.rcv!!.adapter = adapter
            mBinding?.rcv!!.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Returns the filter names in adapter order.
     */
    fun getCurrentFilterList() = adapter.listData.map {
        it.filterName
    } as ArrayList<String>

    fun scrollToFilter(key: String) {
        // When the key is not found, the index is -1 and fails the range check below, so nothing
        // happens.
        val index = getPositionOfItem(key)
        if (index in 0..adapter.itemCount) {
            // This threshold counts filterValueInfo entries, and also the filterValueMobiles of
            // the first entry that the expand callback counts.
            if (adapter.listData[index].filterValueInfo.size > 12 ||
                ((adapter.listData[index].filterValueInfo.firstOrNull()?.filterValueMobiles as? List<*>)?.size ?: 0) > 12
            ) {
                // Example: a group with 13 filterValueInfo entries, or with 13 values in its first
                // entry, opens the selection screen instead of expanding.
                shareViewModel.filterModelToSelect = adapter.listData[index]
                findNavController().navigateWithAnim(R.id.filterScreenerSelection)
            } else {
                mBinding?.rcv?.scrollToPosition(index)
                adapter.listData[index].isExpanded = true
                // Only the changed row is rebound, so the other rows keep their state.
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Uses exact name equality and returns the first match, or -1 when no name matches.
     */
    fun getPositionOfItem(title: String) = adapter.listData.indexOfFirst {
        it.filterName == title
    }
}
