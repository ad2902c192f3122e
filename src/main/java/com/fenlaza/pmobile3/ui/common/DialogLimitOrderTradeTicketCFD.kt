/*
 * Shows a bottom sheet with one list, picked by the tab: trigger conditions for contingency
 * orders, or limit orders for everything else. The limit-order rows come from LiveData in a view
 * model shared across the trade-ticket nav graph. The condition rows are pushed in through
 * setListAction or setListCondition. Tapping a row in either list passes the choice to the
 * matching constructor callback and then closes the sheet.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ConditionTradeTicketAdapter
import com.fenlaza.pmobile3.adapter.LimitOrderNoCFDAdapter
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.databinding.FragmentDialogLimitOrderTradeTicketCFDBinding
import com.fenlaza.pmobile3.model.Action
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel

open class DialogLimitOrderTradeTicketCFD(
    val tab: String,
    val itemChoose: String,
    val ifDoneOrder: String,
    val callBackLimitOrder: (outrightContractId: String, orderId: String) -> Unit,
    val callBack: (action: Action) -> Unit
) : BaseBottomSheetDialog() {
    /**
     * Gives empty tab and selection values and no-op callbacks, so an instance built this way can
     * only be used after the dismissal in onCreate.
     */
    constructor() : this("", "", "", { _, _ -> }, {})

    protected var dialog: BottomSheetDialog? = null
    protected var mBinding: FragmentDialogLimitOrderTradeTicketCFDBinding? = null

    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd)
    protected var mAdapterLimitOrder = LimitOrderNoCFDAdapter()
    private var mAdapterCondition = ConditionTradeTicketAdapter()
    private val mListConditions = arrayListOf<Action>()

    fun setListAction(list: MutableList<Action>?) {
        // A null list leaves the conditions empty.
        mListConditions.clear()
            list?.let { mListConditions.addAll(it) }

        mAdapterCondition.setList(mListConditions)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has lost its real arguments and callbacks, so it closes itself
        // straight away.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The view must be inflated first, because setUpRecyclerView reads mBinding and does
        // nothing while it is null.
        mBinding = FragmentDialogLimitOrderTradeTicketCFDBinding.inflate(layoutInflater)
        mBinding?.root?.let { dialog?.setContentView(it) }
        initObserver()
        setUpRecyclerView()

        return dialog as BottomSheetDialog
    }

    protected open fun initObserver() {
        // The dialog fragment is the lifecycle owner, so updates stop once it is destroyed.
        mTradeTicketCFDViewModel.mLimitOrderCFDLiveData.observe(this) { listNoLimitOrder ->
            mAdapterLimitOrder.setList(listNoLimitOrder)
        }
    }

    protected fun setListCondition(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        val listData: ArrayList<Action> = arrayListOf()
        // If orderTypes is null, an empty list is set, which clears any earlier conditions.
        tradeTicketCFDInfoModel.orderTypes?.forEach { orderType ->
            listData.addAll(getListCondition(orderType.triggerTypes, orderType.operator))
        }
        mAdapterCondition.setList(listData)
    }

    private fun setUpRecyclerView() {
        mBinding?.rvLimitOrderNoCFD?.apply {
            adapter =
                if (tab == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type) {
                    mAdapterCondition
                } else {
                    mAdapterLimitOrder
                }
            layoutManager = LinearLayoutManager(context)
            // Both adapters get their callbacks and preselected items even though only one is
            // attached.
            mAdapterLimitOrder.setCallBack { value, orderNo ->
                callBackLimitOrder.invoke(value, orderNo)
                dialog?.dismiss()
            }
            mAdapterLimitOrder.setItemSelected(ifDoneOrder)

            mAdapterCondition.setCallBack {
                callBack.invoke(it)
                dialog?.dismiss()
            }
            mAdapterCondition.chooseItem(itemChoose)
        }
    }

    private fun getListCondition(
        triggerTypes: List<Action>?, operator: List<Action>?
    ): ArrayList<Action> {
        val list = arrayListOf<Action>()
        // Builds every trigger–operator pair. For example, 2 triggers and 3 operators give 6
        // actions, each with the trigger text followed by the operator text. If either list is
        // null, the result is empty.
        triggerTypes?.forEachIndexed { _, trigger ->
            operator?.forEachIndexed { _, operator ->
                list.add(
                    Action(
                        trigger.text + operator.text,
                        operator.value,
                        trigger.value
                    )
                )
            }
        }
        return list
    }
}
