/*
 * Shows one page of a market calendar, a list of event dates chosen by the index passed to
 * newInstance. loadData asks the fragment-scoped view model for calendar data with that index. Its
 * LiveData list fills the adapter and switches between the list and an empty-data layout whose
 * message depends on the index. Loading state goes to the activity-scoped view model of the same
 * class. A tapped item first copies the page's list into the nav-graph-scoped shared view model,
 * then opens the detail screen.
 */
package com.fenlaza.pmobile3.ui.screens.market.calendartab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MarketCalendarItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketCalenderScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.market.MarketCalendarAndDetailShareViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketCalendarViewModel

class MarketCalenderScreen : BaseFragment() {

    companion object {
        /**
         * Argument key for the page index: 0 shows the "today" empty message, 2 the "this week"
         * one, any other value the "recent" one.
         */
        private const val INDEX_TAG = "INDEX_TAG"
        const val KEY_ITEM_DETAIL = "KEY_ITEM_DETAIL"
        const val KEY_EVENT_DATE_DETAIL = "KEY_EVENT_DATE_DETAIL"

        @JvmStatic
        fun newInstance(indexAgr: Int) = MarketCalenderScreen().apply {
            arguments = Bundle().apply {
                putInt(INDEX_TAG, indexAgr)
            }
        }
    }
    private var mMarketCalenderScreenBinding: FragmentMarketCalenderScreenBinding? = null
    private val mMarketCalendarAdapter by lazy {
        MarketCalendarItemAdapter()
    }
    /**
     * Fragment-scoped instance that holds this page's own event list.
     */
    private val mMarketCalenderViewModel: MarketCalendarViewModel by viewModels()
    /**
     * Same class but scoped to the activity, so its loading flag is seen by everything in that
     * activity; here it is used only for that flag.
     */
    private val marketCalenderViewModel: MarketCalendarViewModel by activityViewModels()
    private val mMarketCalendarAndDetailShareViewModel: MarketCalendarAndDetailShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )

    override fun loadData() {
        super.loadData()
        // requireContext throws when the fragment is detached, so loading is skipped in that case.
        if (context == null) return
        mMarketCalenderViewModel.getSettingCalendar(requireContext(), true, arguments?.getInt(INDEX_TAG), false) {
            marketCalenderViewModel.loadingProcessMutableLiveData.postValue(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // LiveData delivers only once the view lifecycle is started, so the binding inflated just
        // below exists before the first list arrives.
        initObserver()
        mMarketCalenderScreenBinding = FragmentMarketCalenderScreenBinding.inflate(inflater)
        return mMarketCalenderScreenBinding?.root
    }

    private fun initObserver() {
        mMarketCalenderViewModel.mArrayListEventDate.observe(viewLifecycleOwner) { listData ->
            mMarketCalendarAdapter.setList(listData)
            initEmptyDataView(listData.isEmpty())
        }
        // The callback is replaced on every view creation; postValue lets the view model report
        // loading from any thread.
        mMarketCalenderViewModel.onLoadingGetEventsDatesCalendar = { isShow ->
            if (isShow) marketCalenderViewModel.loadingProcessMutableLiveData.postValue(true)
            else marketCalenderViewModel.loadingProcessMutableLiveData.postValue(false)
        }
    }

    private fun initEmptyDataView(isDataNull : Boolean){
        mMarketCalenderScreenBinding?.apply {
            // Exactly one of the list and the empty layout is visible at a time.
            rvMarketCalendar.visibility = if (isDataNull) View.GONE else View.VISIBLE
            llEmptyData.visibility = if (isDataNull) View.VISIBLE else View.GONE

            if (isDataNull){
                tvTextEmptyData.text = context?.getString(
                    when(arguments?.getInt(INDEX_TAG)){
                        0 -> R.string.thereIsNoEventToday
                        2 -> R.string.thereIsNoEventThisWeek
                        else -> R.string.thereIsNoRecentEvent
                    }
                )
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initListener()
    }

    private fun initListener() {
        mMarketCalendarAdapter.setCallBack {
            // The three pages share one nav-graph view model, so the tapped page hands it its own
            // list before the detail screen reads the event at this position.
            mMarketCalenderViewModel.mArrayListEventDate.value?.let { mMarketCalendarAndDetailShareViewModel.setListEvenDate(it) }
            findNavController().navigateWithAnim(R.id.toCalendarDetailScreen, bundleOf(KEY_ITEM_DETAIL to it))
        }
    }

    private fun setupRecyclerView() {
        mMarketCalenderScreenBinding?.apply {
            // Runs in onViewCreated, after onCreateView has set the binding, so this apply block
            // is not skipped.
            rvMarketCalendar.adapter = mMarketCalendarAdapter
            rvMarketCalendar.layoutManager = LinearLayoutManager(
                activity
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily created adapter lives on with the fragment and is reattached when the view is
        // created again.
        mMarketCalenderScreenBinding = null
    }
}
