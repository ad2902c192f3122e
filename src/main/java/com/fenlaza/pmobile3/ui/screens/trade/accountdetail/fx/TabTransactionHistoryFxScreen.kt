/*
 * Shows the FX variant of the transaction history tab on top of the shared history screen, with
 * its own period spinner and order list. loadData asks the view model for the period labels, and
 * the observer turns them into the spinner. Picking a period requests that period's orders and
 * clears the list until the modified-data LiveData delivers new rows. Tapping an order requests
 * its detail, and the result opens a detail dialog that can lead into an amend or withdraw dialog.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.fx

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.adapter.TransactionHistoryFeatureAdapter
import com.fenlaza.pmobile3.constant.TransactionHistoryDayOrder
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.ui.common.DialogTransactionDetailFutureFx
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmendFutureFx
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.TabTransactionHistoryScreen

class TabTransactionHistoryFxScreen : TabTransactionHistoryScreen() {
    
    internal lateinit var mTransactionHistoryFeatureAdapter: TransactionHistoryFeatureAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here, before any view exists, so a single instance is ready when
        // initListener sets its callback and when the view is recreated.
        mTransactionHistoryFeatureAdapter = TransactionHistoryFeatureAdapter()    
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first so the FX spinner is visible; the adapter is attached before
        // the listener so the tap callback applies to the list being shown.
        initViews()
        initObserver()
        setupRecyclerView()
        initListener()
    }   
    
    override fun loadData() {
        super.loadData()
        activity?.let {
            // The labels come back through mListDateTransactionHistoryLiveData, which initObserver
            // hands to initSpinnerWithDateData.
            mTransactionHistoryViewModel.getListDateTransactionHistory(it)
        }
    }
    
    private fun initViews() {
        mBinding?.let {
            // The FX spinner replaces the shared month chooser, which is hidden.
            it.spTransactionFeatureFx.visibility = View.VISIBLE
            it.llChooseItemTransaction.root.visibility = View.GONE
        }
    }
    
    private fun initListener() {
        mBinding?.let {
            it.llChooseItemTransaction.spinnerMonthTransaction.onItemSelected {
                
            } 
        }
        // The period sent with the detail request comes from the spinner's current position, so it
        // matches the period the list was loaded for.
        mTransactionHistoryFeatureAdapter.setCallback { data, position ->
            mTransactionHistoryViewModel.getTransactionHistoryDetailFX(TransactionHistoryDayOrder.getDayOrder(mBinding?.spTransactionFeatureFx?.selectedItemPosition),
                    data.orderNo.toString())
        }
    }
    
    private fun initObserver() {
        mTransactionHistoryViewModel.mListDateTransactionHistoryLiveData.observe(viewLifecycleOwner) {
            initSpinnerWithDateData(it)
        }
        mTransactionHistoryViewModel.mTransactionHistoryModifyDataLiveData.observe(viewLifecycleOwner) {
            mTransactionHistoryFeatureAdapter.setList(it)
        }
        // handleResult unwraps the response, and a null model opens no dialog. Both dialogs use
        // childFragmentManager, so they belong to this fragment, and the callback's isOrderQuery
        // flag is passed on to the amend or withdraw dialog.
        mTransactionHistoryViewModel.mFundHistoryFxLiveData.observe(viewLifecycleOwner) {
            handleResult(it){ data ->
                data?.let { transactionHistoryModel ->
                    transactionHistoryModel.name = "name"
                    DialogTransactionDetailFutureFx.newInstance(transactionHistoryModel) { isOrderQuery ->
                        DialogWithDrawAmendFutureFx.newInstance(transactionHistoryModel, isOrderQuery){
                            
                        }.show(childFragmentManager, "DIALOG_AMEN_WITHDRAW")
                    }.show(childFragmentManager, "DIALOG_ORDER_DETAIL")
                }
            }
        }
    }
    
    private fun initSpinnerWithDateData(data: ArrayList<String>) {
        mBinding?.spTransactionFeatureFx?.let { spDate ->
            val adapter = TradeArrayAdapter(spDate.context, data, true)
            // The first entry is highlighted before any selection event, matching the spinner's
            // initial position.
            adapter.setChoose(DEFAULT_INDEX)
            spDate.adapter = adapter
            spDate.dropDownVerticalOffset = 120
            // Each selection moves the highlight, starts the request for that period and empties
            // the list so rows from the previous period are not shown with the new label.
            spDate.onItemSelected {
                adapter.setChoose(it)
                loadDataWithDate(it)
                mTransactionHistoryFeatureAdapter.clearData()
            }
        }
    }

    /**
     * The label at index is compared with the four localized strings, so index 1 holding the
     * yesterday label calls getYesterdayFeatureTransactionHistory. A label matching none of them
     * starts no request, and nothing happens while the label list has no value.
     */
    internal fun loadDataWithDate(index: Int) {
        activity?.let { activity ->
            mTransactionHistoryViewModel.mListDateTransactionHistoryLiveData.value?.let { listDate ->
                listDate[index].let { date ->
                    when(date){
                        getString(R.string.todaysOrders) -> {
                            mTransactionHistoryViewModel.getTodayFeatureTransactionHistory(activity)
                        }
                        getString(R.string.yesterdayOrderLabel) -> {
                            mTransactionHistoryViewModel.getYesterdayFeatureTransactionHistory(activity)
                        }
                        getString(R.string.currentMonthOrderLabel) -> {
                            mTransactionHistoryViewModel.getCurrentMonthFeatureTransactionHistory(activity)
                        }
                        getString(R.string.previousMonthOrderLabel) -> {
                            mTransactionHistoryViewModel.getPreviousFeatureTransactionHistory(activity)
                        }
                    }
                }
            }
            
        }
    }
    
    private fun setupRecyclerView() {
        mBinding?.rvTransactionHistory?.adapter = mTransactionHistoryFeatureAdapter
    }
    
    
    companion object {
        private const val DEFAULT_INDEX = 0
        @JvmStatic
        fun newInstance() = TabTransactionHistoryFxScreen()
    }
    
}
