package com.fenlaza.pmobile3.ui.screens.profiles.screener.filterallinstrument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CountryRegionAdapter
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.constant.TypeCountryRegionAdapter
import com.fenlaza.pmobile3.databinding.FragmentFilterScreenerSelectBinding
import com.fenlaza.pmobile3.extensions.firstLetterUpperCase
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.turnOnNormalSearchBehavior
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.screener.FilterGroup
import com.fenlaza.pmobile3.model.screener.FilterValueReq
import com.fenlaza.pmobile3.model.screener.ScreenerPreviewDataModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel

class FilterScreenerSelectScreen : BaseFragment() {

    companion object {
        const val ARG_LIST_FILTER = "ARG_LIST_FILTER"
        const val ARG_FROM = "ARG_FROM"
        const val FROM_NO_WHERE = ""
    }

    private var mBinding: FragmentFilterScreenerSelectBinding? = null

    /**
     * Shared with other screens in nav_graph_screener, so filterModelToSelect and the preview live
     * data come from the screen that opened this one.
     */
    internal val mViewModel: FilterScreenerViewModel by navGraphViewModels(R.id.nav_graph_screener)
    internal var filterAdapter: CountryRegionAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentFilterScreenerSelectBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onLoadInitial()
    }

    private fun initView() {
        mBinding?.apply {
            tvToolbarTitle.text =
                getString(R.string.selectFilterLabel, mViewModel.filterModelToSelect?.filterName)
            edtSearch.hint =
                getString(
                    R.string.searchFilterLabel,
                    mViewModel.filterModelToSelect?.filterName?.lowerCase()
                )
            edtSearch.turnOnNormalSearchBehavior {
            }
        }
        initRcvFilter()
        initListener()
    }

    private fun initRcvFilter() {
        filterAdapter = CountryRegionAdapter(TypeCountryRegionAdapter.FILTER_SCREENER_SELECT)
        // The adapter reports when a search matches nothing; the list and the no-data layout are
        // shown one at a time.
        filterAdapter?.isSearchListEmpty = { empty ->
            mBinding?.apply {
                rcvCountry.visibility = if (empty) View.GONE else View.VISIBLE
                layoutNoData.visibility = if (empty) View.VISIBLE else View.GONE
            }
        }
        mBinding?.rcvCountry?.let { rcv ->
            rcv.setHasFixedSize(true)
            rcv.setItemViewCacheSize(6)
            rcv.layoutManager = LinearLayoutManager(
                rcv.context, RecyclerView.VERTICAL, false
            )

            rcv.itemAnimator = ReuseItemAnimator()
            filterAdapter?.scrollListener?.let { scrollListen ->
                rcv.addOnScrollListener(scrollListen)
            }
            rcv.adapter = filterAdapter
        }
    }

    private fun initListener() {
        mBinding?.apply {
            btnBack.setOnClickListener {
                // The stored screener name is cleared after leaving through the back button.
                activity?.onBackPressed()
                PrefData.setNameScreener("")
            }

            edtSearch.onSearchWithBlank {
                // The keyword is trimmed, so a blank entry searches with an empty string.
                search(it.trim().toString())
            }
        }
    }

    private fun search(keyword: String) {
        // Scrolling is stopped before the adapter filters its data, so the list is not flung
        // across items while they change.
        mBinding?.rcvCountry?.stopScroll()
        filterAdapter?.search(keyword)
    }

    private fun onLoadInitial() {
        val mapFilterFlowItem = mViewModel.filterFlowItemSelected
        val selectedFilter = mViewModel.filterModelToSelect
        // Saved items are keyed by filter name; a missing entry (null) means this filter was never
        // edited, so the list is built from the preview's raw values below.
        val listSavedFilter = mapFilterFlowItem[selectedFilter?.filterName]
        val listFilter = listSavedFilter ?: ArrayList<FlowLayoutItemModel>()
        val displayType = selectedFilter?.displayType

        /**
         * check xem danh sách các item
         * trong flow item đã có được check
         * chưa
         * VD: đã check gold --> Commodity
         *     các item còn lại là uncheck
         * */
        var nameChecked: String? =
            listSavedFilter?.filter { it.isSelected }.let { if (!it.isNullOrEmpty()) it.first().nameShort else "" }
        /**
         * trường hợp không có dữ liệu filter được lưu
         * --> lấy list filter từ dữ liệu preview mới được load ở màn
         * filter screener
         * */
        if (listSavedFilter == null) {
            (selectedFilter?.filterValueInfo?.get(0)?.filterValueMobiles as List<LinkedTreeMap<String, String>>).forEach {
                // Raw filter values arrive as Gson LinkedTreeMaps, so the name is read by the
                // "filterValueMobile" key and cast to String; only the first filterValueInfo entry
                // is read.
                listFilter.add(
                    FlowLayoutItemModel(name = it["filterValueMobile"] as String, isSelected = false).apply {
                        // The section is the name with its first letter upper-cased; sorting by it
                        // below groups items under section headers.
                        section = (it["filterValueMobile"] as String).firstLetterUpperCase()
                    }
                )
            }
        }
        /**
         * sort list filter theo thuộc tính section của item
         * phục vụ việc hiện header ở từng section
         * trong rcv
         * */
        if (listFilter.size > 1) listFilter.sortBy { it.section }
        filterAdapter?.setData(listFilter)
        filterAdapter?.onItemClick = {
            it as FlowLayoutItemModel
            /**
             * check lại display type
             * nếu là single --> chỉ cho chọn 1
             * không cho unCheckFilter tất cả
             * 1 section
             * */
            if (displayType == ScreenerDisplayType.SINGLE_TYPE.type
                && nameChecked.isNotNullOrEmpty()
            ) {
                // For single display type the previously checked item is unchecked in the adapter
                // before the new click is applied, so one section never shows two checks.
                filterAdapter?.unCheckFilter(nameChecked!!)
            }
            // The clicked item replaces the list entry with the same name, so the saved list
            // reflects the adapter's current check state.
            listFilter.forEachIndexed { index, flowLayoutItemModel ->
                if (flowLayoutItemModel.name == it.name) {
                    listFilter[index] = it
                    if (it.isSelected) {
                        // nameChecked only moves when the clicked item is selected; unchecking
                        // keeps the old name, so the next single-type click still unchecks it.
                        nameChecked = it.nameShort
                    }
                }
            }
            /**
             * lưu lại danh sách filter item đã được check
             * phục vụ việc hiện fill trong form của filter
             * chọn close icon từ preview chưa evaluate filter
             * */
            mViewModel.filterModelToSelect?.filterName?.let {
                // The edited list is stored back under the filter name, so reopening this screen
                // restores the checks through listSavedFilter.
                mViewModel.filterFlowItemSelected[it] = listFilter
            }
            /**
             * cập nhật lại list filter
             * trong dữ liệu được pass đến màn preview screener
             * */
            val previewData =
                mViewModel.screenerPreviewLiveData.value
            val currentFilter = mViewModel.filterModelToSelect
            // With no preview data or no filter groups, a fresh preview is built holding only this
            // filter's group, with the clicked item as its one value when it is checked.
            if (previewData == null || previewData.filterGroups.isNullOrEmpty()) {
                val newPreviewData = ScreenerPreviewDataModel(ArrayList(), ArrayList())

                val filterGroup = FilterGroup("", "", -1, ArrayList()).apply {
                    filterGroupId = currentFilter?.filterGroupId
                    filterName = currentFilter?.filterName
                    displayTYpe = currentFilter?.displayType
                    filterValueReqs = arrayListOf<Any>().apply {
                        add(
                            FilterValueReq(ArrayList(), "").apply {
                                filterValueMobiles = arrayListOf()
                                if (it.isSelected) filterValueMobiles?.add(it.name)
                                filterCodeMobile = currentFilter?.filterValueInfo?.get(0)?.filterCodeMobile
                            }
                        )
                    }
                }
                newPreviewData.filterGroups?.add(filterGroup)
                // postValue delivers on the main thread later, so an observer sees the new preview
                // after this click handler returns.
                mViewModel.screenerPreviewLiveData.postValue(newPreviewData)
            } else {
                previewData.filterGroups?.let { filterGroups ->
                    /**
                     * xác định xem filter đang thay đổi item đã có trong list filter_groups trả về bên
                     * server trước đó hay chưa
                     * không có --> thêm vào
                     * có --> add child id theo như display type được định nghĩa
                     * single chọn 1 thì xóa hết, update lại id
                     * multiple nếu check thì add child id vào list
                     * nếu uncheck --> remove child id ra khỏi list
                     * */
                    var indexFilter =
                        filterGroups.indexOfLast { it.filterGroupId == currentFilter?.filterGroupId }
                    // indexOfLast returns -1 when no group has this filterGroupId; then a new
                    // group is appended instead of editing one.
                    if (indexFilter == -1) {
                        val filterGroup = FilterGroup("", "", -1, ArrayList()).apply {
                            filterGroupId = currentFilter?.filterGroupId
                            filterName = currentFilter?.filterName
                            displayTYpe = currentFilter?.displayType
                            filterValueReqs = arrayListOf<Any>().apply {
                                add(FilterValueReq(ArrayList(), "").apply {
                                    filterValueMobiles = arrayListOf()
                                    if (it.isSelected) filterValueMobiles?.add(it.name)
                                    filterCodeMobile =
                                        currentFilter?.filterValueInfo?.get(0)?.filterCodeMobile
                                })
                            }
                        }
                        filterGroups.add(filterGroup)
                        // The same preview object is mutated in place and posted again so
                        // observers get the change.
                        mViewModel.screenerPreviewLiveData.postValue(previewData)
                    } else {
                        // Only the first FilterValueReq of the matched group is edited; the cast
                        // assumes the group's list is an ArrayList with at least one entry.
                        val filterValueMobiles =
                            (filterGroups[indexFilter].filterValueReqs as ArrayList<FilterValueReq>)[0]
                                .filterValueMobiles
                        // For single display type the old value list is emptied first, so after
                        // the add below it holds only the clicked item.
                        if (displayType == ScreenerDisplayType.SINGLE_TYPE.type) {
                            filterValueMobiles?.clear()
                        }
                        if (it.isSelected) {
                            filterValueMobiles?.add(it.name)
                        } else {
                            filterValueMobiles?.remove(it.name)
                        }
                        mViewModel.screenerPreviewLiveData.postValue(previewData)
                    }
                }
            }
        }
    }
}
