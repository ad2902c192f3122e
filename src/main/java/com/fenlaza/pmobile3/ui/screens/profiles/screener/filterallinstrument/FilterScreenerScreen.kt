/*
 * Shows the screener filter screen: a row of instrument checkboxes on top and, below it in the
 * ctnFilter container, a child filter fragment chosen by which instruments are selected. Selection
 * state lives in the FilterScreenerViewModel, and changes flow one way: a checkbox touch calls the
 * view model, instrumentSelectedLiveData emits, and setViewInstrumentsSelected marks the items,
 * redraws the checkboxes and swaps the child fragment. Both view models are scoped to the
 * nav_graph_screener graph, so the selection and cached filters outlive this fragment while the
 * user moves to the search and result screens and back. PrefData.nameScreener is cleared on back,
 * reset and view-result.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.filterallinstrument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FilterScreenerType
import com.fenlaza.pmobile3.constant.InstrumentEnum
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.databinding.FragmentFilterScreenerBinding
import com.fenlaza.pmobile3.databinding.ItemInstrumentsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.screener.FilterCategoryScreenerDataModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.event.screener.FilterGeneralClickEvent
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel

class FilterScreenerScreen : BaseFragment(), FilterGeneralClickEvent {

    /**
     * INDEX_BASIC_FILTER and INDEX_ADV_FILTER are not read in this class; the ARG_ keys name the
     * back-result bundle entries and the tab argument.
     */
    companion object {
        const val INDEX_BASIC_FILTER = 0
        const val INDEX_ADV_FILTER = 1

        //key argument
        const val ARG_FILTER_MODEL = "ARG_FILTER_MODEL"
        const val ARG_CURRENT_TAB = "ARG_CURRENT_TAB"
        const val ARG_JSON_SCREENER = "ARG_JSON_SCREENER"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so view code reaches it through ?. and
     * the non-null assertion is used only right after inflation.
     */
    private var mBinding: FragmentFilterScreenerBinding? = null

    /**
     * Instances are shared with every fragment in nav_graph_screener, which is how the selection
     * survives navigation to the result and search screens.
     */
    private val mViewModel by navGraphViewModels<FilterScreenerViewModel>(R.id.nav_graph_screener)
    private val screenerShareViewModel by navGraphViewModels<ScreenerShareViewModel>(R.id.nav_graph_screener)

    /**
     * Lazy only caches the LiveData object; its value is read afresh on each access and can be
     * null, which makes the loops that use it do nothing.
     */
    private val listInstrument by lazy { mViewModel.instruments }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = FragmentFilterScreenerBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Redraws from an already cached selection at once, before the observers are attached, so
        // returning to this screen does not start with an empty checkbox row.
        mViewModel.instrumentSelectedLiveData.value?.let { setViewInstrumentsSelected(it) }
        initObserve()
        initListener()
        setEnableIconSearch()
    }

    override fun loadData() {
        val model = arguments?.getParcelable<ScreenerInfoResModel?>("ARGS_SCREENER_MODEL_POEMS")
        context?.let { ctx ->
            if (model != null) {
                // Any currentTab other than the POEMS_SCREENER index is treated as MY_SCREENER, so
                // the screener type sent for loading is always one of these two.
                val tab = when (screenerShareViewModel.currentTab) {
                    ScreenerTab.POEMS_SCREENER.index -> ScreenerTab.POEMS_SCREENER
                    else -> ScreenerTab.MY_SCREENER
                }
                mViewModel.getUserScreenerSetting(ctx,
                        model.screenerId,
                        tab.screenerType, screenerShareViewModel.defaultInstruments)
            } else {
                // Without a screener model: coming back from the filter-result screen keeps the
                // cached instrument selection; otherwise the cache is cleared and the default
                // instruments are selected.
                val isFromResultScreen = arguments?.getBoolean("IS_FROM_FILTER_RESULT_SCREEN") == true
                // With the flag absent, getBoolean returns false, which selects the reset branch.
                if (isFromResultScreen) {
                    mViewModel.instrumentSelectedLiveData.value?.let { selected ->
                        setViewInstrumentsSelected(selected)
                    }
                } else {
                    mViewModel.run {
                        // The instrument list is cleared before the defaults are selected.
                        instruments.value = null
                        setSelectedAllInstruments(screenerShareViewModel.defaultInstruments)
                    }
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.run {
            btResult.setOnClickListener(this@FilterScreenerScreen)
            btReset.setOnClickListener(this@FilterScreenerScreen)
            btBack.setOnClickListener(this@FilterScreenerScreen)
            btSearch.setOnClickListener(this@FilterScreenerScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            when (v) {
                btBack -> {
                    onClickBack()
                    // The cache is reset after onClickBack has already posted the back result and
                    // popped the screen.
                    mViewModel.resetAllCacheData()
                    PrefData.nameScreener = ""
                }
                btResult -> onClickViewResult()
                btReset -> {
                    PrefData.nameScreener = ""
                    // filterGroups is cleared on the current preview object in place, and only
                    // when a preview exists; the instrument selection then goes back to the full
                    // default set.
                    mViewModel.screenerPreviewLiveData.value?.filterGroups = null
                    mViewModel.filterNameScreenerList.value = null
                    mViewModel.run {
                        setSelectedAllInstruments(
                            screenerShareViewModel.defaultInstruments
                        )
                    }
                }
                btSearch -> onClickSearch()
            }
        }
    }


    private fun initObserve() {
        // Each emission rebuilds the checkbox row and may replace the child filter fragment.
        mViewModel.instrumentSelectedLiveData.observe(viewLifecycleOwner, { list ->
            setViewInstrumentsSelected(list)
        })
        // Observed with the view lifecycle as owner, so the observer is removed together with
        // the view.
        mViewModel.filterSearchedLiveData.observe(viewLifecycleOwner, { itemSearchedTitle ->
            val fragments: List<Fragment> = childFragmentManager.fragments
            // Takes the first child fragment without a size check, so this relies on a child
            // filter fragment already having been added by setViewInstrumentsSelected.
            val fragmentFirst = fragments[0]
            if (fragmentFirst is FilterAllInstrumentScreen) {
                fragmentFirst.scrollToFilter(itemSearchedTitle)
            } else if (fragmentFirst is FilterOtherInstrumentsScreen) {
                // With several instruments selected, the filter lists sit in pages of a ViewPager;
                // the page now shown is checked first, and a null currentItem falls back to page
                // 0.
                val fragmentFirstAll =
                        fragmentFirst.pagerAdapter?.getItem(fragmentFirst.mBinding?.viewPager?.currentItem
                                ?: 0)
                val positionFill = (fragmentFirstAll as? FilterAllInstrumentScreen)?.getPositionOfItem(
                        itemSearchedTitle)
                // When the title is not found on the current page, the pager flips between pages 0
                // and 1 and scrolls there, so the search assumes exactly two pages. For example,
                // searching from page 0 for an item that exists only on page 1 moves to page 1
                // before scrolling.
                if (positionFill == null || positionFill == RecyclerView.NO_POSITION) {
                    fragmentFirst.mBinding?.viewPager?.apply {
                        currentItem = if (currentItem == 0) 1 else 0
                    }
                    ((fragmentFirst.pagerAdapter?.getItem(
                            fragmentFirst.mBinding?.viewPager?.currentItem ?: 0) as? FilterAllInstrumentScreen))
                            ?.run {
                                scrollToFilter(itemSearchedTitle)
                            }
                } else {
                    (fragmentFirstAll as FilterAllInstrumentScreen).scrollToFilter(itemSearchedTitle)
                }
            }
        })

        // A newly loaded user setting is applied by redrawing from the current selection rather
        // than from the emitted value.
        mViewModel.userScreenerSetting.observe(viewLifecycleOwner, {
            mViewModel.instrumentSelectedLiveData.value?.let { setViewInstrumentsSelected(it) }
        })

    }

    fun setEnableIconSearch(){
        activity?.run {
            // Bound to the view lifecycle, so the search button is enabled or dimmed by whatever
            // result another screen posts under this key while the view exists.
            supportFragmentManager.setFragmentResultListener("KEY_CHECK_WHEN_LIST_EMPTY", viewLifecycleOwner) { _, bundle ->
                val isEnable = bundle.getBoolean("KEY_CHECK_WHEN_LIST_EMPTY")
                mBinding?.btSearch?.setEnableWithAlpha(isEnable)
            }
        }
    }


    private fun setViewInstrumentsSelected(listSelected: List<String>) {
        // An item counts as selected if the list holds the ALL short title, its full name or its
        // short name. For example, a list holding only the ALL short title marks every item
        // selected, while a list holding one item's short name marks just that item.
        listInstrument.value?.forEach { it.isSelected =
                listSelected.contains(InstrumentEnum.ALL.titleShort) ||
                listSelected.contains(it.name) ||
                listSelected.contains(it.nameShort)
        }

        initData()

        // The first listed instrument decides the layout: when it is selected, one basic-type
        // FilterAllInstrumentScreen is shown; otherwise the paged FilterOtherInstrumentsScreen is
        // shown.
        val fragment =
                if (listInstrument.value?.get(0)?.isSelected == true) FilterAllInstrumentScreen.newInstance(
                        FilterScreenerType.BASIC) else FilterOtherInstrumentsScreen()
        if (childFragmentManager.fragments.contains(fragment)) {
            childFragmentManager.popBackStack()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.ctnFilter, fragment)
            transaction.commit()
        }

    }

    private fun initData() {
        // The whole checkbox row is rebuilt on each change, so views and listeners are never
        // updated in place.
        mBinding?.flInstrument?.removeAllViews()

        listInstrument.value?.forEach { instrument ->
            val itemBinding = ItemInstrumentsBinding.inflate(LayoutInflater.from(context))

            itemBinding.run {
                tvHeader.text = instrument.name
                checkBox.isChecked = instrument.isSelected
                // A checked ALL box is disabled so it cannot be unchecked directly; every other
                // box stays enabled.
                checkBox.isEnabled =
                    instrument.name != InstrumentEnum.ALL.title || !checkBox.isChecked
                setInstrumentSelected(this, instrument)
                // The listener consumes every touch by returning true, so the checkbox never
                // toggles itself; its state changes only when the view model emits and the row is
                // rebuilt.
                checkBox.setOnTouchListener { _, e ->
                    PrefData.nameScreener = " "
                    if (e?.action == MotionEvent.ACTION_DOWN) {
                        // if selected only 1 item then don't do it
                        if (getSelectedInstrumentNumber() != 1 || !checkBox.isChecked) {

                            // The current checked state is passed, so true means the user is
                            // unchecking the box.
                            onItemInstrumentClick(instrument.nameShort, checkBox.isChecked)
                        }
                    }
                    return@setOnTouchListener true
                }
            }
            mBinding?.flInstrument?.addView(itemBinding.root)

        }
    }

    private fun getSelectedInstrumentNumber(): Int {
        // Returns 0 for both a null and an empty selection.
        val numberInstrument =
            if (mViewModel.instrumentSelectedLiveData.value.isNullOrEmpty()) 0
            else mViewModel.instrumentSelectedLiveData.value?.size
        return numberInstrument ?: 0
    }

    /**
     * Copies the model's isSelected flag onto the checkbox of the given item binding.
     */
    private fun setInstrumentSelected(
        binding: ItemInstrumentsBinding?,
        instrument: FlowLayoutItemModel
    ) {
        // set instrument selected status

        when (binding) {
            null -> ItemInstrumentsBinding.inflate(LayoutInflater.from(context))
                .apply {
                    checkBox.isChecked = instrument.isSelected
                }
            else -> binding.run { checkBox.isChecked = instrument.isSelected }
        }

    }

    override fun onClickBack() {

        // Tab index 0 reports under the POEMS key and any other tab under the MY key; the bundle
        // carries back the screener model and tab this screen was opened with, and either may be
        // null.
        if (screenerShareViewModel.currentTab == 0) {
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_BACK_FROM_FILTER_SCREENER", bundleOf(
                ARG_FILTER_MODEL to arguments?.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_POEMS"),
                ARG_CURRENT_TAB to arguments?.getSerializable(ARG_CURRENT_TAB) as? ScreenerTab
            ))

        } else {
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_BACK_FROM_FILTER_MY_SCREENER", bundleOf(
                ARG_FILTER_MODEL to arguments?.getParcelable<ScreenerInfoResModel>("ARGS_SCREENER_MODEL_POEMS"),
                ARG_CURRENT_TAB to arguments?.getSerializable(ARG_CURRENT_TAB) as? ScreenerTab
            ))

        }
        findNavController().popBackStack()

    }

    override fun onClickSearch() {
        val list = arrayListOf<String>()
        (mViewModel.filterNameScreenerList.value as FilterCategoryScreenerDataModel?)?.basicFilterGroups?.forEach { model ->
            list.add(model.filterName)
        }
        (mViewModel.filterNameScreenerList.value as FilterCategoryScreenerDataModel?)?.advancedFilterGroups?.forEach { model ->
            list.add(model.filterName)
        }
        findNavController().navigate(R.id.toSearchLocalScreenerFragment, bundleOf("ARGS_LIST_SEARCH" to list))

    }

    override fun onClickResetFilter() {
        //RESET ALL ITEM
        PrefData.nameScreener = ""
        // Clearing the preview before loadData makes the filters reload from the screener model or
        // the default instruments.
        mViewModel.screenerPreviewLiveData.value = null
        loadData()

    }

    /**
     * Handle when user selected another instrument item
     */
    private fun onItemInstrumentClick(instrument: String, isBeingChecked: Boolean) {
        // The cached filter data is dropped before any check, so even a click that changes nothing
        // still clears the cache.
        mViewModel.resetAllCacheData()
        if (isBeingChecked) {
            // Unchecking ALL is ignored here as well as by the disabled checkbox.
            if (instrument == InstrumentEnum.ALL.titleShort) {
                return
            } else {
                // keep at least 1 item was selected
                val size = mViewModel.instrumentSelectedLiveData.value?.size ?: 0
                // Keeps at least one instrument selected: with a selection of size 1, the removal
                // is skipped.
                if (size > 1) {
                    mViewModel.removeSelectedInstrument(instrument)
                }
            }
        } else {
            if (instrument == InstrumentEnum.ALL.titleShort) {
                // Checking ALL selects the full default set, while checking a single item adds it
                // with the defaults passed along.
                mViewModel.setSelectedAllInstruments(screenerShareViewModel.defaultInstruments)
            } else {
                mViewModel.addSelectedInstrument(instrument, screenerShareViewModel.defaultInstruments)
            }
        }
        // The tab index is reset to 0 after every instrument click.
        mViewModel.mIndexTab = 0
    }

    override fun onResume() {
        super.onResume()
        // The flag is a one-shot signal: it is cleared before the preview is reset, so the reset
        // happens once per update made on the result screen.
        if (mViewModel.isUpdateInFilterResultScreen) {
            mViewModel.isUpdateInFilterResultScreen = false
            mViewModel.resetPreviewModel()
        }

    }

    override fun onClickViewResult() {
        // The basic and advanced default filters are updated before navigating, so the result
        // screen opens with the current state.
        mViewModel.updateDefaultBasicFilter()
        mViewModel.updateDefaultAdvanceFilter()
        PrefData.nameScreener = ""
        findNavController().navigateWithAnim(R.id.resultEditScreenerScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment itself
        // stays on the back stack.
        mBinding = null
    }
}
