/*
 * Shared base fragment for trade ticket screens. It keeps the ticket type that the activity last
 * posted as a fragment result. It opens a one-counter PMP connection that subscribes to the
 * company name, and it overlays live bid, ask and last-done prices from the activity-scoped shared
 * view model onto a counter model. For payment sources, a CPF or SRS choice is checked against the
 * trade info flags: it either shows a note, or shows an error dialog that leads to the bank
 * account screen, and a callback reports whether the choice was accepted. Toggle helpers leave
 * only one payment button checked.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.PayMentModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showDialogInvalidPaymentType
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.common.PMPUtilViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.SharedDataPMPViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseTradeTicket : BaseFragment {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Stays BUY until a result arrives under the trade ticket key, and each later result replaces
     * it.
     */
    protected var tradeTicketType: TradeTicketType = TradeTicketType.BUY

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so every ticket screen gets its own PMP utility state, while the
     * shared PMP data view model below is shared across the activity.
     */
    protected val mMarketPMPUtilVM: PMPUtilViewModel by viewModels()
    val sharedDataPMPViewModel: SharedDataPMPViewModel by activityViewModels()
    override fun loadData() {
        super.loadData()
        // launchWhenResumed holds the reset until the fragment is resumed, and withContext runs
        // the reset on the IO dispatcher.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                mMarketPMPUtilVM.resetAllData()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFragmentResultForTradeTicketType()
    }

    private fun getFragmentResultForTradeTicketType() {
        // The listener sits on the activity's fragment manager but is bound to viewLifecycleOwner,
        // so it is dropped when this view is destroyed. The bundle must hold a TradeTicketType
        // under the data key, because the non-null cast throws otherwise.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ACTION_TRADE_TICKET",
            viewLifecycleOwner,
            { _, bundle ->
                tradeTicketType = bundle.getSerializable("KEY_DATA_TRADE_TICKET") as TradeTicketType
                println("button click 1 ${tradeTicketType}")
            })
    }


    open fun setTapBuyMethod() {}

    open fun goToOrderTradeScreen(tab: String?) {
        // Does nothing when the fragment is detached. Otherwise it posts the tab to the activity,
        // stores it in MainViewModel, then pops back to dashBoardScreen without removing the
        // dashboard itself.
        activity?.let {
            val bundle = bundleOf("ARG_TO_DASH_BOARD" to tab)
            it.supportFragmentManager.setFragmentResult(
                "KEY_GO_TO_TRADE_SCREEN",
                bundle
            )
            mainViewModel.setMoveToOrderTab(tab)
            findNavController().popBackStack(R.id.dashBoardScreen, false)
        }
    }


    fun initConnectPMP(
        counterInfo: CounterInformationModel
    ) {

        // Once the connection is initialised, later calls return here, so the first counter passed
        // in stays subscribed.
        if (this.mMarketPMPUtilVM.isInitializedPmpConn()) return
        val listCounter = arrayListOf(
            CounterDetail(
                pmpTopic = counterInfo.pmpTopic,
                product = counterInfo.product,
                market = counterInfo.market,
                delayIndicator = counterInfo.delayIndicator,
            )
        )
        this.mMarketPMPUtilVM.initPmpConnections(
            listCounter,
            subscribeFields = arrayListOf(
                PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel
            )
        )
    }

    // Overlays the latest bid/ask/last-done prices from the shared PMP data onto the given model
    fun toMappingCounterInfoModel(model: CounterInformationModel?): CounterInformationModel? {
        var counterInfo: CounterInformationModel? = null
        // A null or empty counterID in the shared data means no live quote is loaded, so the model
        // is returned unchanged. Otherwise the three price fields are replaced, even by nulls. A
        // null model always gives null.
        if (sharedDataPMPViewModel.counterInformationModelLivaData.value?.counterID.isNullOrEmpty())
            counterInfo = model
        else
            counterInfo = model?.copy(
                bid = sharedDataPMPViewModel.counterInformationModelLivaData.value?.bid,
                ask = sharedDataPMPViewModel.counterInformationModelLivaData.value?.ask,
                lastDone = sharedDataPMPViewModel.counterInformationModelLivaData.value?.lastDone
            )
        return counterInfo
    }

    fun onClickedPaymentType(
        paymentModel: PayMentModel,
        tradeInfoModel: TradeInfoModel,
        callBackSetPaymentTypeCash: (paymentIsCash: Boolean) -> Unit,
        layoutItemNotePaymentType: FrameLayout,
        itemNoteTextView: TextView,
    ) {
        // Only CPF or SRS without its flag turns this false. For example, "SRS" with hasSRS null
        // shows the error popup with the SRS note, hides the note row, and calls back with false.
        // Any other text calls back with true.
        var typeRate = true
        when (paymentModel.text) {
            "CPF" -> {
                typeRate = false
                // A null hasCPF counts as false, as hasSRS does below.
                if (tradeInfoModel.hasCPF == true) {
                    typeRate = true
                    showCPFAndSRSNote(
                        true,
                        tradeInfoModel.cpfNote ?: "",
                        layoutItemNotePaymentType, itemNoteTextView
                    )
                } else {
                    showErrorCPFAndSRSPopup(tradeInfoModel.cpfNote ?: "")
                    showCPFAndSRSNote(
                        false,
                        "",
                        layoutItemNotePaymentType, itemNoteTextView
                    )
                }
            }
            "SRS" -> {
                typeRate = false
                if (tradeInfoModel.hasSRS == true) {
                    typeRate = true
                    showCPFAndSRSNote(
                        true,
                        tradeInfoModel.srsNote ?: "",
                        layoutItemNotePaymentType, itemNoteTextView
                    )
                } else {
                    showErrorCPFAndSRSPopup(tradeInfoModel.srsNote ?: "")
                    showCPFAndSRSNote(
                        false,
                        "",
                        layoutItemNotePaymentType, itemNoteTextView
                    )
                }
            }
            else -> {
                showCPFAndSRSNote(false, "", layoutItemNotePaymentType, itemNoteTextView)
            }
        }
        callBackSetPaymentTypeCash(typeRate)

    }


    private fun showCPFAndSRSNote(
        isShow: Boolean,
        noteContent: String,
        layoutItemNotePaymentType: FrameLayout,
        itemNoteTextView: TextView,
    ) {
        layoutItemNotePaymentType.visibility = if (isShow) View.VISIBLE else View.GONE
        // The text is set only when the row is shown, so a hidden row keeps its old text.
        if (isShow)
            itemNoteTextView.text = noteContent
    }

    private fun showErrorCPFAndSRSPopup(messageError: String) {

        // The dialog appears only while a context is attached, and its callback opens
        // bankAcInformationScreen.
        context?.let { it ->
            it.showDialogInvalidPaymentType(messageError) {
                findNavController().navigateWithAnim(
                    R.id.bankAcInformationScreen
                )
            }

        }

    }

    fun setCheckPayment(layout: LayoutFundSourceBinding, view: View){

        // Every child is cast to CustomMaterialToggleButton, so this row may hold only those. For
        // example, with three buttons where the second is checked and view is the third, the
        // second is unchecked, the third is checked, and the first is left as it was.
        layout.llContentEQ.children.forEach {
            if ( it == view || (it as CustomMaterialToggleButton).isChecked == true){
                (it as CustomMaterialToggleButton).isChecked = it == view
            }
        }
    }

    fun paymentChecked(value: Boolean,  layout: LayoutFundSourceBinding, view: View){
        if(value) setCheckPayment(layout,view)
        else{
            // When the choice is rejected, the selection falls back to the first button in the
            // row.
            val itemChecked = layout.llContentEQ.getChildAt(0)
            setCheckPayment(layout, itemChecked)
        }
    }

}
