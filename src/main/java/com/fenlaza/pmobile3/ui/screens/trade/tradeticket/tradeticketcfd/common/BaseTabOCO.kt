/*
 * Base fragment for a trade ticket's OCO tab: it inflates FragmentTabOCOScreenBinding, then
 * onViewCreated runs initObserver and then initListener, which subclasses override along with
 * handleTradeCFDOCO. Its helpers fill the three trigger-price fields from either the parent
 * screen's top price views or a counter model. Others build single-selection toggle lists for
 * validity and actions, write gross, margin and balance text, and swap quantity text without
 * firing its watcher. The binding is shared state and stays null until onCreateView, so the
 * helpers that go through it do nothing before then; mTimeInForce and mIsFirstLaunch are changed
 * by the validity and first-launch helpers.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TriggerPriceType
import com.fenlaza.pmobile3.databinding.FragmentTabOCOScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutEdittextTradeTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.databinding.LayoutInvestmentAmountBinding
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.setCursorToEnd
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setGrossValue
import com.fenlaza.pmobile3.extensions.setMarginValue
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Action
import com.fenlaza.pmobile3.model.Duration
import com.fenlaza.pmobile3.model.GrossValueAndMargin
import com.fenlaza.pmobile3.model.TradeCFDLimitBalanceModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx.TabOCOFxScreen

open class BaseTabOCO : BaseFragment() {

    /**
     * Assigned in onCreateView; every helper that wraps its work in mTabOCOScreenBinding?.apply
     * silently skips that work while this is null.
     */
    protected var mTabOCOScreenBinding: FragmentTabOCOScreenBinding? = null
    protected var mQuantityTextWatcher: TextWatcher? = null
    protected var mQuantityOCOTextWatcher: TextWatcher? = null
    /**
     * Time-in-force code of the checked validity option; addChildValidity sets it to the first
     * item's code and each tap replaces it, and it stays null if the duration list is null or
     * empty.
     */
    protected var mTimeInForce: String? = null
    /**
     * Turned false by setDataForFirstLaunch, and only when the binding already exists.
     */
    protected var mIsFirstLaunch = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root is not attached here; the returned view is
        // attached by the fragment machinery.
        mTabOCOScreenBinding = FragmentTabOCOScreenBinding.inflate(inflater)
        return mTabOCOScreenBinding?.root
    }

    /**
     * Shimmer and data panel are toggled in opposition: true shows the shimmer and sets layoutData
     * to GONE, false shows layoutData.
     */
    protected fun showShimmerLoading(isShow: Boolean) {
        mTabOCOScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.visibility = if (!isShow) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    open fun initObserver() {

    }

    open fun initListener() {
        mTabOCOScreenBinding?.apply {
            // The password block is nullable in the binding, so the eye toggle is wired only when
            // the inflated layout contains it.
            iclPasswordConfirm?.apply {
                imvEyePassword.isShowPassword(edtPassword)
            }
        }
    }

    open fun handleTradeCFDOCO() {

    }

    /**
     * A null receiver still produces a model, with null multiplier, margin and currency. The FX
     * tab feeds fxQuantityMultiplierMini as the multiplier, other tabs use multiplier. Gross text
     * goes to iclMinInvest and margin text to iclMinSubInvest, with roundScale 2.
     */
    protected fun TradeTicketCFDInfoModel?.setGrossAndMarginValue(
        price: String?,
        quantity: String?, viewBinding: LayoutInvestmentAmountBinding
    ) {
        mTabOCOScreenBinding?.apply {
            val mulplier = if(this@BaseTabOCO is TabOCOFxScreen){
                this@setGrossAndMarginValue?.fxQuantityMultiplierMini
            }else{
                this@setGrossAndMarginValue?.multiplier
            }
            val dataModel = GrossValueAndMargin(
                price,
                quantity,
                mulplier,
                this@setGrossAndMarginValue?.requireMargin,
                this@setGrossAndMarginValue?.currency,
                roundScale = 2
            )

            viewBinding.iclMinInvest.apply {
                tvMinInvestmentValue.setGrossValue(dataModel)
            }
            viewBinding.iclMinSubInvest.apply {
                tvMinInvestmentValue.setMarginValue(dataModel)
            }
        }
    }

    /**
     * Reads the price text shown by the parent TradeTicketCFDScreen's top price fragment: buy
     * takes the ask view, sell the bid view, and isCheckIndexTab picks the CFD variant. For
     * example, the sell tab with isCheckIndexTab true copies tvCounterBidValueCFD. A tab matching
     * neither action yields an empty string.
     */
    fun setLimitPriceChangeAction(tab: String, isCheckIndexTab: Boolean) {
        val counterDetailBinding =
            (parentFragment as? TradeTicketCFDScreen)?.getTopPriceFragment()?.mCounterDetailInfoScreenBinding
        val isActionBuy = tab == TradeTicketAction.ACTION_BUY.type.toString()
        val isActionSell = tab == TradeTicketAction.ACTION_SELL.type.toString()
        val value = when {
            isActionBuy && !isCheckIndexTab -> counterDetailBinding?.tvCounterAskValue?.text.toString()
            isActionBuy && isCheckIndexTab -> counterDetailBinding?.tvCounterAskValueCFD?.text.toString()
            isActionSell && !isCheckIndexTab -> counterDetailBinding?.tvCounterBidValue?.text.toString()
            isActionSell && isCheckIndexTab -> counterDetailBinding?.tvCounterBidValueCFD?.text.toString()
            else -> ""
        }
        // The same value goes into all three trigger-price fields through setText, so any watchers
        // attached to them fire.
        mTabOCOScreenBinding?.apply {
            iclStopPriceOCO.edtTriggerPrice.setText(value)
            iclLimitPriceOCO.edtTriggerPrice.setText(value)
            iclStopPriceOCOStopLimit.edtTriggerPrice.setText(value)
        }
    }

    /**
     * Only the buy tab takes the ask price; any other tab value, not just sell, takes the bid.
     */
    fun setDataForFirstLaunch(informationModel: CounterInformationModel, tab: String) {
        val value = if (tab == TradeTicketAction.ACTION_BUY.type.toString())
            informationModel.ask
        else
            informationModel.bid
        mTabOCOScreenBinding?.apply {
            iclStopPriceOCO.edtTriggerPrice.setCursorToEnd(value)
            iclLimitPriceOCO.edtTriggerPrice.setCursorToEnd(value)
            iclStopPriceOCOStopLimit.edtTriggerPrice.setCursorToEnd(value)
            mIsFirstLaunch = false
        }
    }

    /**
     * Null or empty cash or credit values are shown as "-".
     */
    protected fun initLimitBalance(tradeCFDLimitBalanceModel: TradeCFDLimitBalanceModel) {
        mTabOCOScreenBinding?.apply {
            iclCashBalance.apply {
                iclMinInvest.apply {
                    tvMinInvestmentValue.text =
                        if (tradeCFDLimitBalanceModel.availCash.isNullOrEmpty()) "-" else tradeCFDLimitBalanceModel.availCash
                }
                iclMinSubInvest.apply {
                    tvMinInvestmentValue.text =
                        if (tradeCFDLimitBalanceModel.creditLeft.isNullOrEmpty()) "-" else tradeCFDLimitBalanceModel.creditLeft
                }
                // The account number row is filled only while the fragment has a context; the id
                // is read from preferences with an empty-string default.
                context?.apply {
                    val value =
                        PrefUtil.getInstance(this).getValue("KEY_ACCOUNT_ID", "")
                    iclAccNo.apply {
                        tvMinInvestmentValue.setAccountInfoValue(value)
                        tvMinInvestment.text = getString(R.string.accountNumber)
                    }
                }
            }
        }
    }

    /**
     * Adds one toggle per duration to llContentEQ, checks the first and records its time-in-force.
     * Tapping one updates the checked state and the visibility of the date picker first, and then
     * stores that item's code.
     */
    protected fun addChildValidity(layout: LayoutFundSourceBinding, duration: List<Duration>?) {
        mTabOCOScreenBinding?.apply {
            duration?.let { it1 ->
                it1.forEachIndexed { index, item ->
                    val binding = ItemChildTextTradeBinding.inflate(layoutInflater)
                    binding.tvItemChildTradeTicket.text = item.timeInForceDisplay
                    binding.root.setOnClickListener {
                        setClickChildValidity(it, layout)
                        mTimeInForce = item.timeInForce
                    }
                    if (index == 0) {
                        binding.root.isChecked = true
                        mTimeInForce = item.timeInForce
                    }
                    layout.llContentEQ.addView(binding.root)
                }
            }
        }
    }

    /**
     * A child is touched only if it is the tapped view or is currently checked, and it ends
     * checked only if it is the tapped view, so exactly one stays checked. Every child of
     * llContentEQ must be a CustomMaterialToggleButton or the cast throws. itemPosition stays -1
     * if nothing is checked; tapping the second of three options gives 1.
     */
    private fun setClickChildValidity(view: View, layout: LayoutFundSourceBinding) {
        mTabOCOScreenBinding?.apply {
            var itemPosition = -1
            layout.llContentEQ.children.forEachIndexed { index, child ->
                if (child == view || (child as CustomMaterialToggleButton).isChecked) {
                    (child as CustomMaterialToggleButton).isChecked = child == view
                }
                if ((child as? CustomMaterialToggleButton)?.isChecked == true) {
                    itemPosition = index
                }
            }
            // Divider and date picker are shown only while the second option is checked
            layout.viewLineTrigger.visibility = if (itemPosition == 1) View.VISIBLE else View.GONE
            iclDatePicker.root.visibility = if (itemPosition == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same single-selection rule as setClickChildValidity, without tracking the position or
     * changing any other view.
     */
    private fun setClickChild(layout: LayoutFundSourceBinding, view: View) {
        mTabOCOScreenBinding?.apply {
            layout.llContentEQ.children.forEach { child ->
                if (child == view || (child as CustomMaterialToggleButton).isChecked) {
                    (child as CustomMaterialToggleButton).isChecked = child == view
                }
            }
        }
    }

    /**
     * Maps a trigger-price display value to its numeric type; any unmatched string, including an
     * empty one, gives DEFAULT_TYPE.
     */
    protected fun getTriggerPriceType(triggerPrice: String): Int {
        return when (triggerPrice) {
            TriggerPriceType.BID_TYPE.value -> {
                TriggerPriceType.BID_TYPE.type
            }
            TriggerPriceType.ASK_TYPE.value -> {
                TriggerPriceType.ASK_TYPE.type
            }
            TriggerPriceType.LAST_DONE_TYPE.value -> {
                TriggerPriceType.LAST_DONE_TYPE.type
            }
            else -> {
                TriggerPriceType.DEFAULT_TYPE.type
            }
        }
    }

    /**
     * Builds the toggle list for actions like addChildValidity does, with the first item checked,
     * but records no selected value.
     */
    protected fun addChild(layout: LayoutFundSourceBinding, list: List<Action>?) {
        mTabOCOScreenBinding?.apply {
            list?.let { it1 ->
                it1.forEachIndexed { index, item ->
                    val binding = ItemChildTextTradeBinding.inflate(layoutInflater)
                    binding.tvItemChildTradeTicket.text = item.text
                    binding.root.setOnClickListener {
                        setClickChild(layout, it)
                    }
                    if (index == 0) {
                        binding.root.isChecked = true
                    }
                    layout.llContentEQ.addView(binding.root)
                }
            }
        }
    }

    /**
     * The watcher is detached around setText so this programmatic change does not trigger it. When
     * the watcher is null the whole block is skipped and the text is not set.
     */
    fun setQuantity(
        iclQuantityOCO: LayoutEdittextTradeTicketBinding,
        quantity: String?,
        triggerPriceTextWatcher: TextWatcher?,
    ) {
        triggerPriceTextWatcher?.apply {
            iclQuantityOCO.edtTriggerPrice.apply {
                this.removeTextChangedListener(triggerPriceTextWatcher)
                this.setText(quantity)
                this.addTextChangedListener(triggerPriceTextWatcher)
            }
        }
    }

    /**
     * Unlike setQuantity, this writes through setText with any attached watcher still in place,
     * and shows lotSize in both the label and the field.
     */
    fun setDefaultQuantity(iclQuantityOCO: LayoutEdittextTradeTicketBinding, lotSize: String?, context: Context) {
        iclQuantityOCO.apply {
            tvTriggerPrice.text = context.getString(R.string.lotSizeLabel, lotSize)
            edtTriggerPrice.setText(lotSize)
        }
    }
}
