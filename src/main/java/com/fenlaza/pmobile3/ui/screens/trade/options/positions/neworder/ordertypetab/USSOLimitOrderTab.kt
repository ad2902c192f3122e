/*
 * Runs a limit order ticket for an option contract, from entry of price and quantity through
 * server validation, a confirmation sheet and order submission. The host passes the contract and
 * the trade settings in through setDataFromMainScreen, and loadData fetches the account balance
 * and the contract detail. Tapping the place button checks the inputs locally and then sends a
 * trade validation request. When the validation result reports success, the confirmation sheet
 * opens, and confirming it posts the order with the auth token from that validation result. Every
 * result arrives through LiveData observers, and the view is reached only through the nullable
 * binding.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.GsonBuilder
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.databinding.FragmentPositionNewOrderBodyBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.getAlertDialog
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.usso.model.ItemTypeUSSOModel
import com.fenlaza.pmobile3.model.usso.model.PlaceOrderModel
import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOModel
import com.fenlaza.pmobile3.model.usso.request.TradingClient
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.NewOrderConfirmationBottomSheet
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatByPattern
import com.fenlaza.pmobile3.viewmodels.MainViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.usso.MarketViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import com.fenlaza.pmobile3.extensions.lowerCase
import java.util.Locale

/**
 * Keeps its order state in the views themselves, so each request rebuilds its fields from the
 * current view contents rather than from a stored snapshot.
 */
class USSOLimitOrderTab : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, and every access uses safe calls, so
     * callbacks that arrive after the view is gone do nothing.
     */
    internal var binding: FragmentPositionNewOrderBodyBinding?= null

    /**
     * Both of these view models are scoped to this fragment, while mainViewModel and
     * mMamboViewModel are shared with the activity.
     */
    private val viewModel: USSOViewModel by viewModels()
    private val ussoMarketViewModel: MarketViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Supplies the contract code, sub-account, contract size, last done price and option fields
     * for every request and display, and is null until setDataFromMainScreen runs.
     */
    internal var counterOptionsItemModel: CounterOptionsItemModel? = null
    private var dataTradeInfo: TradeInfoUSSOModel? = null

    /**
     * One instance is mutated in place by each moveToPlaceOrder call and then parceled into the
     * confirmation sheet's arguments.
     */
    internal var placeOrder: PlaceOrderModel = PlaceOrderModel()
    /**
     * initView replaces this instance, and initListener sets onConfirmClick afterwards, so the
     * callback lands on the sheet that is actually shown; reversing that order would leave the
     * callback on a discarded sheet.
     */
    private var newOrderConfirmation = NewOrderConfirmationBottomSheet()

    private val mMamboViewModel: MamboViewModel by activityViewModels()

    internal fun getMMamboViewModel() = mMamboViewModel

    companion object{
        /**
         * validateTradeAction compares the validation response code against this value, and only
         * an equal code opens the confirmation.
         */
        private const val DEFAULT_VALIDATE_CODE_SUCCESS = 1
        /**
         * Sent as the order type both in the validation request and in the final order request.
         */
        private const val CONST_TYPE_LIMIT = "2"
        const val MAX_DECIMAL_VALUE_LIMIT_PRICE = "2"
        const val DEFAULT_OPEN_CLOSE = "O"
        const val DEFAULT_IN_BROKER = "P3MOBAND"
    }

    // Overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPositionNewOrderBodyBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun loadData() {
        super.loadData()
        viewModel.getAccountBalance()
        // An empty contract code is sent when no contract has been set.
        ussoMarketViewModel.getContractDetail(counterOptionsItemModel?.contractCode ?: "")
    }

    private fun initListener() {
        binding?.let{ viewBinding ->
            viewBinding.imvEyePassword.isShowPassword(viewBinding.edtEnterPassword)

            // Limits the price to the decimal places given by MAX_DECIMAL_VALUE_LIMIT_PRICE and
            // recomputes the footer total on every edit.
            viewBinding.itemLimitPrice.tvValue.formatInputToDecimalPlaces(MAX_DECIMAL_VALUE_LIMIT_PRICE) { setTotalValue() }
            viewBinding.inclNewOrderFooter.tvPlaceOrder.click {
                // A balance that has not loaded blocks submission even when all inputs are valid.
                if(viewModel.accountBalance.value?.data == null){
                    showMessage(R.string.unableToSubmitThisMomentLabel)
                }else{
                    // The order is only sent for validation here; the actual order is posted
                    // later, from the confirmation sheet callback.
                    if(isValidateOrder()){
                        postTradeValidate()
                    }
                }
            }
            viewBinding.itemQuantity.tvValue.formatInputToIntegerPlaces(13, {
                setTotalValue()
            })
            // The cast assumes that every child of the buy/sell row is a TextView.
            viewBinding.llContentBuySell.children.forEach { view ->
                (view as TextView).setOnClickListener {
                    // Selection has to change before changeStatePalace runs, because that method
                    // reads isSelected to pick the footer label.
                    changeTabViewsSelected(it)
                    changeStatePalace()
                }
            }
            // Uses the auth token from the latest validation result, or an empty string if there
            // is none, and rereads quantity, price and dropdown codes from the views at confirm
            // time.
            newOrderConfirmation.onConfirmClick = {
                val authToken = ussoMarketViewModel.tradeValidateLiveData.value?.data?.authToken
                ussoMarketViewModel.postNewOrder(
                    authToken ?: "",
                    CONST_TYPE_LIMIT,
                    getClearningClient(),
                    getInstrument(),
                    getActionTradeTicket(),
                    binding?.itemQuantity?.tvValue?.text.toString().convertStringToNumberToLong().toString(),
                    binding?.itemSettlementCurrency?.itemSelected?.code ?: "",
                    binding?.itemPaymentType?.itemSelected?.code ?: "",
                    binding?.itemLimitPrice?.tvValue?.text.toString().convertStringToDouble()
                        .toString(),
                    getTradingClient(),
                    DEFAULT_OPEN_CLOSE,
                    binding?.itemValidity?.itemSelected?.code ?: "",
                    getDynamicTag()
                )
            }
        }
    }
    private fun initObserver(){

        // Both success and error handling for the posted order go to the OrderSubmitObserver
        // helper.
        ussoMarketViewModel.postPlaceOrderLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result, onSuccess = OrderSubmitObserver(this))
        }

        viewModel.accountBalance.observe(viewLifecycleOwner) {
            // Shows the available balance with two decimals and grouping, so 1234.5 is shown as
            // "1,234.50".
            handleResult(it, onSuccess = { data, _ ->
                binding?.tvAvailableBalanceValue?.text = data?.availableBalance.formatByPattern("#,##0.00")
            }, onHandleError = AvailableBalanceErrorObserver(this))
        }

        ussoMarketViewModel.tradeValidateLiveData.observe(viewLifecycleOwner){ result ->
            handleResult(result , onSuccess = { it, _ ->
                validateTradeAction(it)
            })
        }

        // Successful and failed contract detail loads are handled by the ExistingPositionObserver
        // helpers.
        ussoMarketViewModel.contractDetailLiveData.observe(viewLifecycleOwner){ result ->
            handleResult(
                result,
                onSuccess = ExistingPositionObserver(this),
                onHandleError = ExistingPositionErrorObserver(this))
        }
        // The received data is ignored here; the views are refilled from the dataTradeInfo field
        // set by setDataFromMainScreen.
        ussoMarketViewModel.tradeInfoLiveData.observe(viewLifecycleOwner){ result ->
            handleResult(result, onSuccess = { _, _ ->
                setDataToViewPaymentSettleValidity()
            })
        }
    }

    private fun initView() {
        // Prefills the limit price with the contract's last done price, formatted as "#,##0.00".
        counterOptionsItemModel?.lastDone.let { counter ->
            binding?.itemLimitPrice?.let { limitPrice ->
                limitPrice.tvLabel.text = getString(R.string.limitPriceDataLabel, getString(R.string.usdLabel))
                // If there is no context, the return leaves initView entirely, so none of the
                // later setup steps run.
                limitPrice.tvValue.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context ?: return, R.color.blue10133F))
                limitPrice.tvValue.setText(counter.formatByPattern("#,##0.00"))
            }
        }
        binding?.tvAvailableBalanceUnitValue?.text = getString(R.string.usdLabel)
        newOrderConfirmation =
            NewOrderConfirmationBottomSheet()
        binding?.itemQuantity?.let { quantity ->
            quantity.tvLabel.text = getString(R.string.quantitySingleLabel)
            quantity.tvValue.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context ?: return, R.color.blue10133F))
        }

        // Fills the dropdowns and shows the allowed actions before the default tab selection is
        // applied.
        setDataToViewPaymentSettleValidity()
        binding?.tvBuy?.isSelected = true
        // May replace the default Buy selection with Sell, depending on the fragment arguments.
        setTapBuyMethod()
    }

    /**
     * Each list is set only when dataTradeInfo provides it; with no trade info, only the item
     * names are set.
     */
    private fun setDataToViewPaymentSettleValidity() {
        binding?.let { viewBinding ->
            viewBinding.itemPaymentType.setNameItem(getString(R.string.paymentTypeTradeLabel))
            viewBinding.itemSettlementCurrency.setNameItem(getString(R.string.settlementCurrencyLabel))
            viewBinding.itemValidity.setNameItem(getString(R.string.validityLabel))

            dataTradeInfo?.payment?.let {
                binding?.itemPaymentType?.setList(it)
            }
            dataTradeInfo?.settlementCurrency?.let {
                binding?.itemSettlementCurrency?.setList(it)
            }
            dataTradeInfo?.validity?.let {
                binding?.itemValidity?.setList(it)
            }
            // addAction only ever shows tabs and never hides them, so calling this method again
            // can add tabs but not remove them.
            dataTradeInfo?.action?.forEach {
                addAction(it.value)
            }
            // The password row is visible only when passwordRequire is true; a false or null value
            // hides it.
            viewBinding.trShowPass.visibility = if(dataTradeInfo?.passwordRequire == true) View.VISIBLE else View.GONE
        }
    }

    private fun setTapBuyMethod() {
        binding?.let {
            // Despite the name isBuy, a true value selects the Sell tab; that happens when the
            // Sell label matches the METHOD_SELL argument, ignoring case, and otherwise Buy is
            // selected.
            val isBuy = (it.tvSell.text.toString().equals(arguments?.getString("METHOD_SELL"), true))
            if (isBuy) {
                it.tvBuy.isSelected = false
                it.tvSell.isSelected = true
            } else {
                it.tvBuy.isSelected = true
                it.tvSell.isSelected = false
            }
        }
    }

    /**
     * Makes the selection exclusive, because only the tapped child keeps isSelected set to true.
     */
    protected fun changeTabViewsSelected(view: View) {
        binding?.let {
            it.llContentBuySell.children.forEach { views ->
                views.isSelected = view == views
            }
        }
    }

    /**
     * Buy is checked first, then Sell, then Short Sell; when none is selected, the footer button
     * keeps its current label and background.
     */
    protected fun changeStatePalace(){
        binding?.let {
            if(it.tvBuy.isSelected){
                changeBottomOrder(getString(R.string.palaceBuyTradeLabel), R.drawable.border_buy)
            }else if(it.tvSell.isSelected){
                changeBottomOrder(getString(R.string.palaceSellTradeLabel), R.drawable.border_sell)
            }else if(it.tvSortSell.isSelected){
                changeBottomOrder(getString(R.string.palaceShortSellTradeLabel), R.drawable.border_short_sell)
            }
        }
    }

    /**
     * The action text is uppercased with the default locale and compared to the resource strings,
     * so it matches only when a resource equals that uppercased text; unknown actions are ignored.
     */
    protected fun addAction(text: String){
        binding?.let { viewBinding ->
            when(text.uppercase(Locale.getDefault())){
                getString(R.string.buyLabel) -> viewBinding.tvBuy.visibility = View.VISIBLE
                getString(R.string.sellLabel) -> viewBinding.tvSell.visibility = View.VISIBLE
                getString(R.string.shortSellLabel) -> viewBinding.tvSortSell.visibility = View.VISIBLE
                else -> Unit
            }
        }
    }

    /**
     * The total is price × quantity × contract size; for example, 2.5 × 3 × 100 gives 750, shown
     * as "750.00". A missing contract size makes the total 0.
     */
    fun setTotalValue() {
        val viewBinding = binding
        val price = viewBinding?.itemLimitPrice?.tvValue?.text?.toString()?.convertStringToDouble() ?: 0.0
        val quantity = viewBinding?.itemQuantity?.tvValue?.text?.toString()?.convertStringToNumberToLong() ?: 0L
        val total = price * quantity * (counterOptionsItemModel?.contractSize ?: 0)
        viewBinding?.inclNewOrderFooter?.tvTotalValue?.text = total.formatByPattern("#,##0.00")
    }

    private fun changeBottomOrder(orderLimitName: String, drawableID: Int){
        binding?.let {
            it.inclNewOrderFooter.tvPlaceOrder.text = orderLimitName
            it.inclNewOrderFooter.tvPlaceOrder.background = ContextCompat.getDrawable(it.inclNewOrderFooter.tvPlaceOrder.context, drawableID)
        }
    }

    /**
     * initView and loadData read these plain fields, so they must be set before the view is
     * created in order to take effect there.
     */
    fun setDataFromMainScreen(counterOptionsItemModel: CounterOptionsItemModel, dataTradeInfo: TradeInfoUSSOModel){
        this.counterOptionsItemModel = counterOptionsItemModel
        this.dataTradeInfo = dataTradeInfo
    }

    private fun showMessage(stringValue: Int) {
        activity?.let { activity ->
            activity.showAlertDialog(getString(stringValue), null, false)
        }
    }

    private fun moveToPlaceOrder() {
        // The cast requires a selected tab in the buy/sell row; initView selects either Buy or
        // Sell to ensure one.
        val tvContent = binding?.llContentBuySell?.children?.firstOrNull { it.isSelected } as TextView
        val bundle = Bundle()
        placeOrder.let {
            it.stockName = counterOptionsItemModel?.counterName.orEmpty()
            it.instrument.stockCode = counterOptionsItemModel?.contractCode.orEmpty()
            it.strikePrice = counterOptionsItemModel?.strikePrice.toString()
            // The type is 0 only when optionType equals "C".lowerCase(); any other value,
            // including null, gives 1.
            it.type = if (counterOptionsItemModel?.optionType != "C".lowerCase()) 1 else 0
            it.quantity = binding?.itemQuantity?.tvValue?.text.toString().convertStringToNumberToLong().toString()

            it.orderType = ItemTypeUSSOModel(getString(R.string.limitLabel), "", true)
            // If any of the three dropdowns has no selection, the method returns here and the
            // confirmation sheet is not shown.
            it.validity = binding?.itemValidity?.itemSelected ?: return
            it.paymentType = binding?.itemPaymentType?.itemSelected ?: return
            it.settlementCurrency = binding?.itemSettlementCurrency?.itemSelected ?: return
            it.limitPrice = binding?.itemLimitPrice?.tvValue?.text.toString()
            it.action = tvContent.text.toString()
            it.totalValue = binding?.inclNewOrderFooter?.tvTotalValue?.text.toString()
            // Rewrites the expiry date from year-month-day order into day/month/year order.
            it.expiryDate = (counterOptionsItemModel?.expiredDate ?: "").convertToDateStr("yyyy-MM-dd", "dd/MM/yyyy")

            // The same string is used as the parcel key and as the fragment tag passed to show.
            bundle.putParcelable("NEW_ORDER_CONFIRMATION_KEY", it)
        }
        newOrderConfirmation.arguments = bundle
        newOrderConfirmation.show(childFragmentManager, "NEW_ORDER_CONFIRMATION_KEY")
    }

    private fun postTradeValidate() {
        // The encrypted password is sent only when passwordRequire is true; otherwise, or when
        // there is no context, an empty string is sent.
        ussoMarketViewModel.postTradeValidate(
            encryptedPin = if(dataTradeInfo?.passwordRequire == true) context?.let { EncryptUtil.encryptPassWord(it, binding?.edtEnterPassword?.text.toString()) } ?: "" else "" ,
            orderType = CONST_TYPE_LIMIT,
            clearingClient = getClearningClient(),
            instrument = getInstrument(),
            action = getActionTradeTicket(),
            binding?.itemQuantity?.tvValue?.text.toString().convertStringToNumberToLong().toString(),
            currency = binding?.itemSettlementCurrency?.itemSelected?.code ?: "",
            payment = binding?.itemPaymentType?.itemSelected?.code ?: "",
            limitPrice = binding?.itemLimitPrice?.tvValue?.text.toString().convertStringToDouble()
                .toString(),
            tradingClient = getTradingClient(),
            position = DEFAULT_OPEN_CLOSE,
            validity = binding?.itemValidity?.itemSelected?.code ?: "",
            dynamicTags = getDynamicTag()
        )
    }

    private fun isValidateOrder(): Boolean {
        // The checks short-circuit in this order, so only the first failing check shows its
        // message.
        return isValidateLimitPrice() && isValidateQuantity() && isValidatePassword()
    }

    private fun isValidatePassword(): Boolean {
        // Only an explicit false skips this check; a null passwordRequire still requires a
        // password that is not blank.
        if(dataTradeInfo?.passwordRequire == false) return true
        return binding?.edtEnterPassword?.text.isNullOrBlank().let {
            if(it){
                showMessage(R.string.pleaseEnterPasswordLabel)
            }
            return !it
        }
    }

    private fun isValidateLimitPrice(): Boolean {
        if(binding?.itemLimitPrice?.tvValue?.text.toString().isBlank()){
            showMessage(R.string.limitPriceNotNullLabel)
            return false
        }
        // Rejects a parsed price of zero or below, so an input such as "0.00" shows the
        // positive-price message.
        if((binding?.itemLimitPrice?.tvValue?.text?.toString()?.convertStringToDouble() ?: 0.0).compareTo(0) == 0 || (binding?.itemLimitPrice?.tvValue?.text?.toString()?.convertStringToDouble() ?: 0.0).compareTo(0) == -1){
            showMessage(R.string.orderlimitPricePossitiveLabel)
            return false
        }
        return true
    }

    private fun isValidateQuantity(): Boolean {
        if(binding?.itemQuantity?.tvValue?.text.toString().isBlank()){
            showMessage(R.string.quantityNotNullLabel)
            return false
        }
        // The quantity is parsed as a double here, while the requests parse it with
        // convertStringToNumberToLong.
        if((binding?.itemQuantity?.tvValue?.text?.toString()?.convertStringToDouble() ?: 0.0).compareTo(0) == 0 || (binding?.itemQuantity?.tvValue?.text?.toString()?.convertStringToDouble() ?: 0.0).compareTo(0) == -1){
            showMessage(R.string.orderQuantityPossitiveLabel)
            return false
        }
        return true
    }

    internal fun validateTradeAction(data: TradeValidateResponse?) {
        // Null data, a null code or any code other than 1 shows the response's msg in a dialog,
        // using empty text when msg is null.
        if (data?.code?.let { it == DEFAULT_VALIDATE_CODE_SUCCESS } == true) {
            moveToPlaceOrder()
        } else {
            activity?.getAlertDialog(mess = data?.msg ?: "")
        }
    }

    /**
     * Serializes a TradingClient with an empty clientId and the contract's sub-account number,
     * which becomes an empty string when missing.
     */
    private fun getClearningClient(): String {
        val trading = TradingClient(
            clientId = "",
            accountNo = counterOptionsItemModel?.subAccountNo.orEmpty()
        )
        return GsonBuilder().create().toJson(trading).toString()
    }

    /**
     * When there is no context, accountNo is null, and Gson's default settings leave that field
     * out of the JSON.
     */
    private fun getTradingClient(): String {
        val trading = TradingClient(
            clientId = "",
            accountNo = context?.let { PrefUser.getAccountNo(it) }
        )
        return GsonBuilder().create().toJson(trading).toString()
    }
    private fun getInstrument() : String{
        // The exchange is the third "/"-separated part of counterId, so "a/b/X" gives "X"; when
        // there are fewer parts, it becomes an empty string.
        val string = GsonBuilder().create().toJson(
            com.fenlaza.pmobile3.model.usso.request.Instrument(
                product = "OPT",
                exchange = counterOptionsItemModel?.counterId?.split("/")?.getOrNull(2) ?: "",
                stockCode = counterOptionsItemModel?.contractCode,
            )
        ).toString()
        return string
    }
    /**
     * Buy takes precedence over Short Sell, and anything else maps to Sell; without a binding, the
     * result is "0".
     */
    internal fun getActionTradeTicket(): String {
        return (binding?.let {
            when {
                it.tvBuy.isSelected -> TradeTicketAction.ACTION_BUY.type
                it.tvSortSell.isSelected -> TradeTicketAction.ACTION_SHORT_SELL.type
                else -> TradeTicketAction.ACTION_SELL.type
            }
        } ?: 0).toString()
    }

    /**
     * Produces a one-element JSON array holding the contract size as text; a null size is sent as
     * the text "null", because toString is called on a null value.
     */
    private fun getDynamicTag() : String{
        return GsonBuilder().create().toJson(arrayListOf(
            com.fenlaza.pmobile3.model.usso.request.DynamicTagsItem(
                value = counterOptionsItemModel?.contractSize.toString(),
            )
        )).toString()
    }

    fun goToOrderTradeScreen(tab: String?) {
        if (activity != null) {
            // Publishes the target tab to listeners on the activity's fragment manager before the
            // back stack is popped.
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_GO_TO_TRADE_SCREEN",
                bundleOf(
                    "ARG_TO_DASH_BOARD" to tab
                )
            )
            mainViewModel.setMoveToOrderTab(tabName = tab)
            // Pops back to the dashboard screen without removing the dashboard itself, because
            // inclusive is false.
            findNavController().popBackStack(R.id.dashBoardScreen, false)
        }
    }
}
