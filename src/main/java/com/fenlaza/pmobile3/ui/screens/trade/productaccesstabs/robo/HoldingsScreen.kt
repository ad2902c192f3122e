/*
 * Shows the robo portfolio's holdings grouped by asset, using data from the view model of the
 * parent AccountRoboHoldingScreen, and lets the user sort them from three header text views.
 * Observers on the parent's LiveData load the group list into originGroupData and recompute
 * totalCost, then sortHolding builds a sorted copy from currentSortInfo and hands it to the
 * adapter. A header tap moves the sort state through setSortInfo and then calls sortHolding. The
 * adapter is made in onCreate, before initView attaches it and fills listTextViewControl, which
 * onClick depends on. A performance trace starts in onAttach and stops when a group load succeeds.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.GroupAssetHoldingRoboAdapter
import com.fenlaza.pmobile3.constant.RoboHoldingSortGroup
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.FragmentHoldingsScreenBinding
import com.fenlaza.pmobile3.extensions.formatCommonDecimal
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.GroupAssetModel
import com.fenlaza.pmobile3.model.GroupAssetResponse
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.roboholding.AccountRoboHoldingScreen
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboDepositFunViewModel

class HoldingsScreen : BaseFragment() {
    /**
     * Resolved once, on first use; it is null when the parent is not an AccountRoboHoldingScreen,
     * and then initObserve registers no observers.
     */
    private val mParentViewModel: TradeRoboDepositFunViewModel? by lazy {
        val parent = (parentFragment as? AccountRoboHoldingScreen)
        parent?.mTradeRoboDepositFunViewModel
    }
    /**
     * Position in this list is the sort group: index i maps to RoboHoldingSortGroup.values()[i] in
     * onClick and is compared with the group's index in sortHolding.
     */
    private var listTextViewControl: MutableList<TextView> = ArrayList()
    private lateinit var adapterRoboScreen: GroupAssetHoldingRoboAdapter
    /**
     * Sum of every group's cost, with a null cost counted as 0; it is shown only while the adapter
     * reports a collapsed view.
     */
    private var totalCost = 0.0
    /**
     * Starts as descending by portfolio percent, so the first sortHolding call orders by that
     * field.
     */
    private var currentSortInfo: Pair<RoboHoldingSortGroup, SortType> =
        Pair(RoboHoldingSortGroup.PORT_PERCENT, SortType.DES_SORT)
    /**
     * Holds the list in its loaded order; the NORMAL sort type shows it as is, and both sort
     * helpers copy from it.
     */
    private var originGroupData: List<GroupAssetModel> = listOf()

    /**
     * totalCost is reset before summing so that repeated loads do not add up; for example, costs
     * 10.0, null and 5.5 give 15.5.
     */
    private fun setOriginGroupData(list: List<GroupAssetModel>) {
        originGroupData = list
        totalCost = 0.0
        originGroupData.forEach { model -> totalCost += model.cost ?: 0.0 }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][trade]/robo/holdings")
    }

    companion object {
        @JvmStatic
        fun newInstance() = HoldingsScreen()
    }

    var mbinding : FragmentHoldingsScreenBinding ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapterRoboScreen = GroupAssetHoldingRoboAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mbinding = FragmentHoldingsScreenBinding.inflate(inflater)
        return mbinding?.root
    }

    override fun onDestroyView() {
        // The adapter is made in onCreate and outlives the view, so it is detached from the old
        // RecyclerView here.
        mbinding?.rcvGroup?.adapter = null
        mbinding = null
        // These views belong to the destroyed layout; initView refills the list when a new view is
        // created.
        listTextViewControl.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
    }

    private fun initListener() {
        mbinding?.apply {
            tvControlPort.setOnClickListener(this@HoldingsScreen)
            tvControlCategory.setOnClickListener(this@HoldingsScreen)
            tvControlValue.setOnClickListener(this@HoldingsScreen)
        }
    }

    /**
     * indexOf gives -1 for a view not in the list, and takeIf drops that case, so only a
     * registered header changes the sort.
     */
    override fun onClick(p0: View?) {
        super.onClick(p0)
        when (p0) {
            mbinding?.tvControlPort, mbinding?.tvControlCategory, mbinding?.tvControlValue -> {
                listTextViewControl.indexOf(p0).takeIf { it in 0..listTextViewControl.size }
                    ?.let {
                        setSortInfo(
                            RoboHoldingSortGroup.values()[it]
                        )
                        sortHolding()
                    }
            }
        }
    }

    /**
     * Tapping the active field cycles DES_SORT, then ASC_SORT, then NORMAL, then back to DES_SORT;
     * tapping another field starts it at DES_SORT. For example, PORT_PERCENT descending becomes
     * ascending on the next tap, and a tap on VALUE then gives VALUE descending.
     */
    fun setSortInfo(field: RoboHoldingSortGroup) {
        currentSortInfo = if (currentSortInfo.first == field) {
            val newSortType = when (currentSortInfo.second) {
                SortType.NORMAL -> SortType.DES_SORT
                SortType.ASC_SORT -> SortType.NORMAL
                SortType.DES_SORT -> SortType.ASC_SORT
            }
            Pair(
                currentSortInfo.first,
                newSortType
            )
        } else {
            Pair(field, SortType.DES_SORT)
        }
    }

    internal fun sortHolding() {
        // Only the header whose index equals the current group's index gets the active arrow for
        // the current sort type; the others get the inactive drawable.
        listTextViewControl.forEachIndexed { index, textView ->
            textView.setRightDrawable(
                getSortDrawableID(index == currentSortInfo.first.index, currentSortInfo.second.value)
            )
        }
        val list = when (currentSortInfo.second) {
            SortType.NORMAL -> {
                originGroupData
            }
            SortType.ASC_SORT -> {
                sortByAsc(currentSortInfo.first)
            }
            SortType.DES_SORT -> {
                sortByDes(currentSortInfo.first)
            }
        }
        adapterRoboScreen.setList(list, true)
    }

    /**
     * The sort is stable, so items with equal keys keep their order from originGroupData.
     */
    private fun sortByDes(field: RoboHoldingSortGroup): List<GroupAssetModel> {
        return when (field) {
            RoboHoldingSortGroup.PORT_PERCENT -> {
                originGroupData.sortedByDescending { it.aumpercent }.toMutableList()
            }
            RoboHoldingSortGroup.CATEGORY -> {
                originGroupData.sortedByDescending { it.catName }.toMutableList()
            }
            RoboHoldingSortGroup.VALUE -> {
                originGroupData.sortedByDescending { it.mktValBased }.toMutableList()
            }
        }
    }

    private fun sortByAsc(field: RoboHoldingSortGroup): List<GroupAssetModel> {
        return when (field) {
            RoboHoldingSortGroup.PORT_PERCENT -> {
                originGroupData.sortedBy { it.aumpercent }.toMutableList()
            }
            RoboHoldingSortGroup.CATEGORY -> {
                originGroupData.sortedBy { it.catName }.toMutableList()
            }
            RoboHoldingSortGroup.VALUE -> {
                originGroupData.sortedBy { it.mktValBased }.toMutableList()
            }
        }
    }

    private fun initObserve() {
        // Both branches read the list from mListGroupAssetLiveData, not from the emitted value,
        // and each stores it before sorting. The unsorted setList is replaced at once by
        // sortHolding. Only the success branch clears the cost total and stops the trace.
        mParentViewModel?.mGroupAssetModelLiveData?.observe(viewLifecycleOwner, Observer {
            handleResult(
                it,
                onHandleError = {
                    setOriginGroupData(
                        (mParentViewModel?.mListGroupAssetLiveData?.value?.data() as GroupAssetResponse?)?.data
                            ?: mutableListOf()
                    )
                    adapterRoboScreen.setList(
                        (mParentViewModel?.mListGroupAssetLiveData?.value?.data() as GroupAssetResponse?)?.data,
                        true
                    )
                    sortHolding()
                    false
                },
                onSuccess = {
                    setOriginGroupData(
                        (mParentViewModel?.mListGroupAssetLiveData?.value?.data() as GroupAssetResponse?)?.data
                            ?: mutableListOf()
                    )
                    mbinding?.tvSumCost?.text = ""
                    adapterRoboScreen.setList(
                        (mParentViewModel?.mListGroupAssetLiveData?.value?.data() as GroupAssetResponse?)?.data,
                        true
                    )
                    sortHolding()
                    FirebasePerformanceManager.stopTracePerformance("[screen_loading][trade]/robo/holdings")
                })
        })

        // The display value falls back to "0.00" when absent. updatedAt is converted from the
        // pattern yyyy-MM-dd'T'HH:mm:ss to dd-MMM-yyyy h:mm aa for the label, and an empty string
        // is used when it is null. After that, the parent is asked to run initCashPlus.
        mParentViewModel?.mCurrentAccountDetailLiveData?.observe(viewLifecycleOwner, Observer {
            handleResult(it, onSuccess = { response ->
                mbinding?.tvSumValue?.text = response?.data?.aumBasedToDisplay ?: "0.00"
                mbinding?.tvLastUpdate?.text = getString(
                    R.string.lastUpdateFormatLabel,
                    response?.data?.updatedAt?.let { time ->
                        TimeUtils.convertDate(time, "yyyy-MM-dd'T'HH:mm:ss", "dd-MMM-yyyy h:mm aa")
                    } ?: ""
                )
                (parentFragment as? AccountRoboHoldingScreen)?.initCashPlus()
            })
        })

        mParentViewModel?.mListGroupAssetLiveData?.observe(viewLifecycleOwner, Observer {
            handleResult(it, onSuccess = { response ->
            })
        })
    }


    private fun initView() {
        mbinding?.apply {
            rcvGroup.adapter = adapterRoboScreen
            // While the list is collapsed, the total cost is shown through formatCommonDecimal
            // (15.5 is passed as "15.5"); when it expands, the text is cleared.
            adapterRoboScreen.setCallbackWhenViewCollapse { isCollapse ->
                mbinding?.tvSumCost?.text =
                    if (isCollapse) totalCost.toString().formatCommonDecimal() else ""
            }
            // The order must match RoboHoldingSortGroup.values(): port, category and then value.
            listTextViewControl = mutableListOf(tvControlPort, tvControlCategory, tvControlValue)
        }
    }
}
