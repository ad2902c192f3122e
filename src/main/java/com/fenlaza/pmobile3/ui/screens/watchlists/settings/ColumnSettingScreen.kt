/*
 * Shows the watchlist's columns in a drag-reorderable list and saves the adapter's order to
 * ColumnSettingViewModel when the fragment pauses. loadData asks TradeViewModel for product
 * access, and the column list reaches the adapter only after that access has been emitted, because
 * the column observer is registered inside the access observer. Without BO access, columns 21..24
 * are dropped. Two fragment-result listeners on the activity's fragment manager let other screens
 * trigger a refresh or a narrower edit layout.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.WatchListColumnsAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentColumnsSettingScreenBinding
import com.fenlaza.pmobile3.extensions.getWindowWidth
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.ColumnSettingViewModel

class ColumnSettingScreen : BaseFragment() {

    private var mBinding: FragmentColumnsSettingScreenBinding? = null

    val mSettingStockItemAdapter: WatchListColumnsAdapter by lazy { WatchListColumnsAdapter() }

    /**
     * Built by hand from the application, so it is null unless the application is an
     * AppApplication; then no columns are observed and onPause saves nothing.
     */
    private val mColumnSettingViewModel by lazy {
        (activity?.application as? AppApplication)?.let {
            ColumnSettingViewModel(
                it
            )
        }
    }
    private val mTradeViewModel by viewModels<TradeViewModel>()

    companion object {
        // Boolean key read from the "KEY_UPDATE_SEQUENCE_COLUMNS_GROUP" result bundle; a missing
        // key reads as false and causes no refresh.
        const val IS_CHANGE_COLUMNS_SUCCESS_ARG = "IS_CHANGE_COLUMNS_SUCCESS_ARG"

        @JvmStatic fun newInstance(): ColumnSettingScreen {
            return ColumnSettingScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept until onDestroyView clears it, so later code reaches views through
        // mBinding?.
        FragmentColumnsSettingScreenBinding.inflate(inflater).also { mBinding = it }
        return mBinding?.root
    }

    override fun loadData() {
        super.loadData()
        // The access emitted from this request starts the observer chain in initObserver.
        context?.let { mTradeViewModel.getProductAccess(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObserver()
        setupView()
        initFragment()
    }

    private fun initFragment() {
        // Registered on the activity's manager rather than this fragment's, so results set there
        // by other fragments arrive here; tying it to viewLifecycleOwner removes it with the view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_SEQUENCE_COLUMNS_GROUP",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean(IS_CHANGE_COLUMNS_SUCCESS_ARG)) {
                mSettingStockItemAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupView() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_SCREEN_EDIT_COLUMN",
            viewLifecycleOwner
        ) { _, _ ->
            mBinding?.tvEditColumn?.visibility = View.VISIBLE
            // Only the edit-column result narrows the layout and shows the edit label.
            setUpWidthLayoutColumn()
        }
    }

    private fun setUpWidthLayoutColumn() {
        mBinding?.let {
            it.clSettingColumn.layoutParams = it.clSettingColumn.layoutParams.apply {
                // Takes 40% of the window width, e.g. 1080 px gives 432; a null context gives
                // width 0.
                width = ((context?.getWindowWidth() ?: 0) * 0.4).toInt()
            }
        }
    }

    private fun initObserver() {
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) { productAccess ->
            mColumnSettingViewModel?.mListColumnSettingLiveData?.observe(viewLifecycleOwner) {
                ArrayList(it).let { list ->
                    // Without BO access, columns with ids 21..24 are hidden and left out
                    ArrayList(list.map { column ->
                        column.copy().apply { isColumnsSort = column.isColumnsSort }
                    }).apply {
                        forEach {
                            // Only the copies are changed here; the full list handed over with BO
                            // access keeps the original objects.
                            if (it.id in 21..24) {
                                it.isVisible = false
                            }
                        }
                    }.filter { it.id !in 21..24 }.also { classicList ->
                        list.map {
                            // BO access must be exactly true, so a null BO shows the reduced list;
                            // e.g. ids 20..25 become 20 and 25.
                            mSettingStockItemAdapter.setList(
                                ArrayList(
                                    if (productAccess.BO?.access == true) list else classicList
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding?.apply {
            rvContainerSettingItem.let {
                // Messages reported by the adapter are shown as a toast on the activity.
                mSettingStockItemAdapter.onErrorCallback = { content ->
                    activity.showCustomToast(content, true)
                }
                it.adapter = mSettingStockItemAdapter
                it.layoutManager = LinearLayoutManager(activity)

                val helper = ItemTouchHelper(mSettingStockItemAdapter.simpleItemTouchCallback)
                helper.attachToRecyclerView(rvContainerSettingItem)
                // The adapter can start a drag for a given holder, in addition to the touch
                // callback's own gestures.
                mSettingStockItemAdapter.setOnDragListener { holder -> helper.startDrag(holder) }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The order is saved whenever the screen pauses, not only on exit, using the adapter's
        // current order.
        activity?.application?.let {
            (it as? AppApplication)?.let { appApplication ->
                mColumnSettingViewModel?.updateWatchListColumns(
                    appApplication, mSettingStockItemAdapter.getOrderedList()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that outlive the view then find mBinding null and do nothing.
        mBinding = null
    }
}
