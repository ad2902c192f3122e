/*
 * Runs a bond trade ticket: it loads the bond for the instrument code in the arguments, fills the
 * nominal amount, indicative price and indicative yield fields, and sends the user's edits to the
 * view model, which recomputes the other values. Data comes back through three LiveData streams.
 * The buy/sell side drives the price shown, bond info fills the screen through setData, and each
 * calculation result rewrites the price, yield and amount fields through setCalculatedPriceData.
 * The three focus listeners validate and format a field when it loses focus. They share the
 * isFocus* and isEditing flags, so while one field holds a pending invalid value, the other fields
 * and the buttons only clear focus. Placing an order runs local checks first, then
 * validateTradeBond on the server, then a confirmation dialog, then submitTradeBond, then
 * navigation to the order screen. onViewCreated must call initView before initObserver so the side
 * is set before its observer attaches.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.mikephil.charting.utils.Utils
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.NameScreenToSearch
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketBondScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.extensions.fragment.viewBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showInfoTooltip
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.TradeBondCalculateModel
import com.fenlaza.pmobile3.model.TradeTicketBondInfoModel
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeBond
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketBondViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigInteger
import java.util.ArrayList
import kotlin.collections.firstOrNull
import kotlin.collections.withIndex

/**
 * Fragment for the bond ticket. It acts as the single click listener for its buttons and routes
 * every tap through onClick, which is also inherited from BaseTradeTicket and called through
 * super.
 */
class TradeTicketBondScreen : BaseTradeTicket(contentLayoutId = R.layout.fragment_trade_ticket_bond_screen) {

    /**
     * Argument keys read by the lazy properties, plus the limits and default texts used by the
     * input fields and validators.
     */
    companion object {
        const val INSTRUMENT_CODE = "INSTRUMENT_CODE"
        const val IS_BUY = "IS_BUY"

        /**
         * Precision passed to the price and yield fields by setDecimalFiltersFromTo, which then
         * sets a scale of SCALE_3 or SCALE_4.
         */
        const val LIMIT_AMOUNT = 12
        /**
         * Precision for the nominal amount edit box, set once in initView.
         */
        const val LIMIT_NUMBER_NOMINAL = 10
        /**
         * Scale for the price field, and for the yield field once its text no longer has the "%"
         * suffix.
         */
        const val SCALE_3 = 3
        /**
         * Scale for the yield field while its text ends with "%", as it does after formatting or
         * after setCalculatedPriceData.
         */
        const val SCALE_4 = 4
        /**
         * Written into the nominal amount box when it is left blank. showValidateMsgNominalAmount
         * then parses it as zero and shows the generic error.
         */
        const val VALUE_NOMINAL_AMOUNT_DEFAULT = "0"
        /**
         * Written when the price field is left blank. isPriceValidated rejects this exact text, so
         * the user must enter something else.
         */
        const val VALUE_INDICATIVE_PRICE_DEFAULT = "0.000"
        /**
         * Written when the yield field is left blank. isYieldValidated rejects this exact text, so
         * the "%" suffix is part of the comparison.
         */
        const val VALUE_INDICATIVE_YIELD_DEFAULT = "0.000%"

    }

    /**
     * Dropdown position of the last nominal pick. When "specify other" (position 0) is picked
     * again, the typed amount is kept; it is cleared only when the previous pick was a preset.
     */
    private var oldPositionDropdownList = 0
    /**
     * True while the price field holds focus or a rejected value. It blocks focus on the other two
     * fields, and isAllowClick makes onClick only clear focus.
     */
    private var isFocusPrice = false
    /**
     * Same role as isFocusPrice, for the yield field. It is reset only after a valid yield is
     * entered.
     */
    private var isFocusYield = false
    /**
     * Same role for the nominal amount box. It is set on focus gain and cleared only when the
     * amount validates on focus loss.
     */
    private var isFocusNomalAmount = false
    /**
     * Set once any field has been edited or a preset amount has been accepted. After that,
     * switching buy/sell no longer overwrites the price with the offer or bid.
     */
    private var isEdited = false
    /**
     * True while one of the three fields has focus. Buy/sell and dropdown taps then clear focus,
     * which runs validation, instead of acting.
     */
    private var isEditing = false
    /**
     * Text of the checked currency toggle. It is sent as a string to validateTradeBond and
     * submitTradeBond and shown in the confirmation dialog.
     */
    private var settlementCurrency: String? = null
    /**
     * Measured width of the tooltip layout, refreshed on every layout pass and used to centre the
     * tooltip over the info icon.
     */
    private var toolTipWidth : Int = 0

    internal val binding: FragmentTradeTicketBondScreenBinding by viewBinding(FragmentTradeTicketBondScreenBinding::bind)
    /**
     * Scoped to this fragment, so its LiveData lives only as long as the ticket.
     */
    private val mTradeTicketBondViewModel: TradeTicketBondViewModel by viewModels()
    /**
     * Shared across the dashboard navigation graph; used to tell the search screen which product
     * is active and to flag a successful trade.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Empty when the argument is missing; loadData sends an empty code in that case.
     */
    private val mInstrumentCode by lazy { arguments?.getString(INSTRUMENT_CODE, "") }
    /**
     * Defaults to true when the key is absent, but is null when there are no arguments at all;
     * initView then opens on the sell side.
     */
    private val mIsBuyFromDetail by lazy { arguments?.getBoolean(IS_BUY, true) }

    /**
     * Dropdown entries: text is the formatted amount and value is the raw amount. Index 0 is the
     * "specify other amount" entry with an empty value.
     */
    private val mListNominalAmount: ArrayList<FundSource> = arrayListOf()
    /**
     * Selected nominal amount: text is what the user sees, and value is the raw digits without
     * commas that go to the calculation and order calls.
     */
    private var mCurrentNominalAmount: FundSource? = null
    /**
     * Latest bond info from the view model; null until the first non-null emission.
     */
    private var mCurrentTradeBondModel: TradeTicketBondInfoModel? = null
    /**
     * Latest calculation result. Its price is also overwritten locally: on side switch, and on a
     * rejected or blank price entry.
     */
    private var mCurrentCalculateTradeModel: TradeBondCalculateModel? = null
    /**
     * Formatted limit strings with thousand separators. Comparisons strip the commas before
     * parsing them as BigInteger, and the error message uses them as shown.
     */
    private var maxInvAmount: String? = null
    private var minInvAmount: String? = null
    private var incrementInvAmount: String? = null
    /**
     * Text shown in the nominal amount tooltip, built from the minimum and increment amounts in
     * setData.
     */
    private var toolTipContent: String = ""
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    /**
     * Starts a named performance trace as soon as the fragment is attached, before any view
     * exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][Bonds]trade_ticket_screen")
    }

    /**
     * Requests bond info for the instrument code. The error callback leaves the screen via back,
     * and loading is shown as a shimmer through showShimmerLoading rather than a dialog.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mTradeTicketBondViewModel.getTradeBondInfo(it,
                mInstrumentCode.orEmpty(),
                {
                    activity?.onBackPressed()
                },
                showLoading = false, onLoading = { isShow ->
                    showShimmerLoading(isShow)
                }
            )
        }
    }

    /**
     * Order matters: the views are configured, then the listeners are attached, then the observers
     * are attached. The side set in initView is therefore delivered when the mActionBuySell
     * observer registers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
    }

    /**
     * Calls setSensitivePage(true) on every resume, not only on creation.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    /**
     * Sets the side from the arguments and configures the input limits. The yield field starts at
     * scale 4 because its default and formatted texts carry a "%" suffix.
     */
    private fun initView() {
        mTradeTicketBondViewModel.setActionBuySell(mIsBuyFromDetail ?: false)
        binding.run {
            iclMoreInfo.layoutAccountInfo.isGone = true
            iclNominalAmount.edtNominalAmount.setPrecision(LIMIT_NUMBER_NOMINAL)
            iclNominalAmount.edtNominalAmount.hint = getString(R.string.nominalAmountHint)
            layoutEstimatedTotal.tvGrossCurrency.isGone = true
            setDecimalFiltersFromTo(iclIndicativePrice.edtTriggerPrice, SCALE_3)
            setDecimalFiltersFromTo(iclIndicativeYield.edtTriggerPrice, SCALE_4)
        }
    }

    /**
     * Wires the click targets to onClick, and the three focus listeners that validate, format and
     * trigger recalculation when a field loses focus.
     */
    private fun initListener() {
        binding.run {
            root.setHideKeyboardOnTouchOutside()
            iclLayoutHeaderTradeTicket.ivBackCounterDetail.setOnClickListener(this@TradeTicketBondScreen)
            iclLayoutHeaderTradeTicket.ivSearchCounterDetail.setOnClickListener(this@TradeTicketBondScreen)
            iclNominalAmount.ivInfo.setOnClickListener(this@TradeTicketBondScreen)
            iclNominalAmount.ivDropdown.setOnClickListener(this@TradeTicketBondScreen)
            iclNominalAmount.tvNominalAmount.setOnClickListener(this@TradeTicketBondScreen)
            tvPlaceBuySell.setOnClickListener(this@TradeTicketBondScreen)
            llContentBuySell.findViewById<TextView>(R.id.tvBuy).setOnClickListener(this@TradeTicketBondScreen)
            llContentBuySell.findViewById<TextView>(R.id.tvSell).setOnClickListener(this@TradeTicketBondScreen)

            // Handles focus loss on the nominal box: it strips commas, shows the formatted amount,
            // stores the raw value and recalculates only if the value changed. For example, typing
            // 250000 when the stored value was 250000 sends no request.
            iclNominalAmount.edtNominalAmount.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Hides the soft keyboard, which may have been forced visible when "specify
                    // other" was chosen in the dropdown.
                    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                    val valueAmountString =
                        iclNominalAmount.edtNominalAmount.text.toString().replace(",", "")
                    if (!valueAmountString.isNullOrBlank()) {
                        val formattedAmount = valueAmountString.formatDecimalBO(
                            ModuleDecimal.TRADE_SCREEN,
                            fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                        )
                        iclNominalAmount.edtNominalAmount.setText(formattedAmount)
                        // Captures the previous value before it is replaced, so the change check
                        // below compares old and new.
                        val oldNominalValue = mCurrentNominalAmount?.value
                        // Keeps the previous display text (for example the "specify other" label)
                        // and replaces only the raw value.
                        mCurrentNominalAmount = FundSource(mCurrentNominalAmount?.text, valueAmountString)
                        // When validation fails, isFocusNomalAmount stays true, so the other
                        // fields and the buttons stay blocked until a valid amount is entered.
                        if (isNominalAmountValidated()) {
                            isFocusNomalAmount = false
                            if (oldNominalValue != valueAmountString) {
                                recalculateTradeYieldValue()
                            }
                        } else {
                            showValidateMsgNominalAmount()
                        }
                    } else {
                        // A blank box becomes "0". showValidateMsgNominalAmount parses that as
                        // zero, finds it not above the maximum, and shows the generic amount
                        // error.
                        iclNominalAmount.edtNominalAmount.setText(VALUE_NOMINAL_AMOUNT_DEFAULT)
                        showValidateMsgNominalAmount()
                    }
                    isEdited = true
                    isEditing = false
                } else {
                    // Accepts focus only if neither price nor yield holds a pending value.
                    // Otherwise it hides the cursor and drops focus right away.
                    if (!isFocusPrice && !isFocusYield) {
                        iclNominalAmount.edtNominalAmount.isCursorVisible = true
                        isFocusNomalAmount = true
                    } else {
                        iclNominalAmount.edtNominalAmount.isCursorVisible = false
                        iclNominalAmount.edtNominalAmount.clearFocus()
                    }
                    isEditing = true
                }
            }

            // Handles focus loss on the price field: it formats the price, checks it, and asks for
            // a new yield only when the formatted price differs from the formatted cached price.
            iclIndicativePrice.edtTriggerPrice.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // These flags are updated before the early return, so isEditing is cleared
                    // even when the focus loss came from another field's block.
                    isEdited = true
                    isEditing = false
                    // Skips validation while another field owns the edit, so two error dialogs are
                    // never raised at once.
                    if (isFocusNomalAmount || isFocusYield) return@setOnFocusChangeListener
                    val valueIndicativePriceString = iclIndicativePrice.edtTriggerPrice.text.toString()
                    if (!valueIndicativePriceString.isNullOrBlank()) {
                        val formattedIndicativePrice = valueIndicativePriceString.formatDecimalBO(
                            ModuleDecimal.COUNTER_DETAIL,
                            fieldDecimal = FieldDecimal.PRICE
                        )
                        iclIndicativePrice.edtTriggerPrice.setText(formattedIndicativePrice)
                        if (isPriceValidated()) {
                            isFocusPrice = false
                            // Formats the cached price the same way as the input so equal values
                            // compare equal, for example when a raw "100" and a typed "100" both
                            // format to the same text.
                            val oldCalculatePrice = mCurrentCalculateTradeModel?.price.formatDecimalBO(
                                ModuleDecimal.COUNTER_DETAIL,
                                fieldDecimal = FieldDecimal.PRICE
                            )
                            if (formattedIndicativePrice != oldCalculatePrice) {
                                // Commas are stripped because the calculation takes a plain number
                                // string.
                                calculateTradeYieldValue(formattedIndicativePrice?.replace(",", ""))
                            }
                        } else {
                            // A rejected price is still stored in the calculation model.
                            // isFocusPrice stays true, and the dialog's callback puts focus back
                            // on the field.
                            mCurrentCalculateTradeModel?.price = formattedIndicativePrice?.replace(",", "")
                            context?.showAlertDialog(getString(R.string.indicativePriceErrorLabel),
                                isCancelable = false,
                                callBack = {
                                    requestFocusEditText(binding.iclIndicativePrice.edtTriggerPrice)
                                }
                            )

                        }
                    } else {
                        // A blank price becomes the default text, which isPriceValidated rejects,
                        // and the same refocusing dialog is shown.
                        iclIndicativePrice.edtTriggerPrice.setText(VALUE_INDICATIVE_PRICE_DEFAULT)
                        mCurrentCalculateTradeModel?.price = VALUE_INDICATIVE_PRICE_DEFAULT
                        context?.showAlertDialog(getString(R.string.indicativePriceErrorLabel),
                            isCancelable = false,
                            callBack = {
                                requestFocusEditText(binding.iclIndicativePrice.edtTriggerPrice)
                            }
                        )
                    }
                } else {
                    // Mirrors the nominal amount rule: it takes focus only when no other field
                    // holds a pending value.
                    if (!isFocusNomalAmount && !isFocusYield) {
                        isFocusPrice = true;iclIndicativePrice.edtTriggerPrice.isCursorVisible = true
                    } else {
                        iclIndicativePrice.edtTriggerPrice.isCursorVisible = false
                        iclIndicativePrice.edtTriggerPrice.clearFocus()
                    }
                    isEditing = true
                }
            }

            // Handles focus loss on the yield field: it strips "%", formats the value, puts "%"
            // back, and asks for a new price only when the value differs from the cached yield.
            iclIndicativeYield.edtTriggerPrice.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    isEdited = true
                    isEditing = false
                    if (isFocusNomalAmount || isFocusPrice) return@setOnFocusChangeListener
                    // Sets scale 4 again before reading the text, since the text watcher may have
                    // dropped to scale 3 while the "%" was deleted.
                    setDecimalFiltersFromTo(iclIndicativeYield.edtTriggerPrice, SCALE_4)
                    var valueIndicativeYieldString = iclIndicativeYield.edtTriggerPrice.text.toString()
                    if (!valueIndicativeYieldString.isNullOrBlank()) {
                        if (valueIndicativeYieldString.contains("%")) {
                            valueIndicativeYieldString = valueIndicativeYieldString.replace("%", "")
                        }
                        val formattedIndicativeYield = valueIndicativeYieldString.formatDecimalBO(
                            ModuleDecimal.COUNTER_DETAIL,
                            fieldDecimal = FieldDecimal.PRICE
                        )
                        // The suffix is added back, so isYieldValidated and the text watcher both
                        // see "%" in the text.
                        iclIndicativeYield.edtTriggerPrice.setText(formattedIndicativeYield + "%")
                        if (isYieldValidated()) {
                            isFocusYield = false
                            // Formats the cached yield the same way, so an unchanged yield does
                            // not trigger a price request.
                            val oldCalculateYield = mCurrentCalculateTradeModel?.yield.formatDecimalBO(
                                ModuleDecimal.COUNTER_DETAIL,
                                fieldDecimal = FieldDecimal.PRICE
                            )
                            if (formattedIndicativeYield != oldCalculateYield) {
                                calculateTradePriceValue(formattedIndicativeYield?.replace(",", ""))
                            }
                        } else {
                            context?.showAlertDialog(getString(R.string.indicativeYieldErrorLabel),
                                isCancelable = false,
                                callBack = {
                                    requestFocusEditText(binding.iclIndicativeYield.edtTriggerPrice)
                                }
                            )
                        }
                    } else {
                        // A blank yield becomes "0.000%", which isYieldValidated rejects, and the
                        // refocusing dialog follows.
                        iclIndicativeYield.edtTriggerPrice.setText(VALUE_INDICATIVE_YIELD_DEFAULT)
                        context?.showAlertDialog(getString(R.string.indicativeYieldErrorLabel),
                            isCancelable = false,
                            callBack = {
                                requestFocusEditText(binding.iclIndicativeYield.edtTriggerPrice)
                            }
                        )
                    }
                } else {
                    // Takes focus only when neither the nominal amount nor the price holds a
                    // pending value.
                    if (!isFocusNomalAmount && !isFocusPrice) {
                        isFocusYield = true
                        iclIndicativeYield.edtTriggerPrice.isCursorVisible = true
                    } else {
                        iclIndicativeYield.edtTriggerPrice.clearFocus()
                        iclIndicativeYield.edtTriggerPrice.isCursorVisible = false
                    }
                    isEditing = true
                }
            }

            // Switches the yield field's scale on every text change: 4 while the text contains
            // "%", 3 once the suffix has been removed.
            iclIndicativeYield.edtTriggerPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(textYield: Editable?) {
                    if (textYield.toString().contains("%")) {
                        setDecimalFiltersFromTo(iclIndicativeYield.edtTriggerPrice, SCALE_4)
                    } else {
                        setDecimalFiltersFromTo(iclIndicativeYield.edtTriggerPrice, SCALE_3)
                    }
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}
                override fun onTextChanged(
                    textYield: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}
            })

            // On Done, briefly making the field non-focusable clears its focus, so the focus-loss
            // handler above validates the entry. Returning false leaves the IME's default handling
            // in place.
            iclNominalAmount.edtNominalAmount.setOnEditorActionListener { _, actionID, _ ->
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    iclNominalAmount.edtNominalAmount.isFocusableInTouchMode = false
                    iclNominalAmount.edtNominalAmount.isFocusable = false
                    iclNominalAmount.edtNominalAmount.isFocusableInTouchMode = true
                    iclNominalAmount.edtNominalAmount.isFocusable = true
                }
                false
            }
            // Same Done handling for the price field: dropping focus runs price validation.
            iclIndicativePrice.edtTriggerPrice.setOnEditorActionListener { _, actionID, _ ->
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    iclIndicativePrice.edtTriggerPrice.isFocusableInTouchMode = false
                    iclIndicativePrice.edtTriggerPrice.isFocusable = false
                    iclIndicativePrice.edtTriggerPrice.isFocusableInTouchMode = true
                    iclIndicativePrice.edtTriggerPrice.isFocusable = true
                }
                false
            }
            // Same Done handling for the yield field: dropping focus runs yield validation.
            iclIndicativeYield.edtTriggerPrice.setOnEditorActionListener { _, actionID, _ ->
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    iclIndicativeYield.edtTriggerPrice.isFocusableInTouchMode = false
                    iclIndicativeYield.edtTriggerPrice.isFocusable = false
                    iclIndicativeYield.edtTriggerPrice.isFocusableInTouchMode = true
                    iclIndicativeYield.edtTriggerPrice.isFocusable = true
                }
                false
            }

            // Runs on every layout pass of the tooltip view, so toolTipWidth follows its current
            // measured size.
            iclLayoutTooltip.tooltip.viewTreeObserver.addOnGlobalLayoutListener {
                    toolTipWidth = this.iclLayoutTooltip.tooltip.measuredWidth
            }
        }
    }

    /**
     * True while any field is flagged as holding the edit; onClick then only clears focus and
     * ignores the tap.
     */
    private fun isAllowClick() =
        isFocusPrice || isFocusYield || isFocusNomalAmount

    private fun initObserver() {
        // Reacts to each buy/sell change. It updates the toggle selection, the order button, and
        // the side's accrued interest and settlement date. Until the user edits, it resets the
        // price to the offer (buy) or bid (sell), and it always recalculates, because the action
        // code sent changes with the side.
        mTradeTicketBondViewModel.mActionBuySell.observe(viewLifecycleOwner) { isBuyAction ->
            if (isBuyAction) {
                requireView().findViewById<TextView>(R.id.tvBuy).isSelected = true
                requireView().findViewById<TextView>(R.id.tvSell).isSelected = false
                changeBottomOrder(getString(R.string.placeBuyBondLabel), R.drawable.border_buy)
                // tvBuyLimit shows estimated accrued interest and tvSellLimit the settlement date;
                // setData sets these labels.
                binding.iclMoreInfo.tvBuyLimit.text =
                    mCurrentTradeBondModel?.buyAccruedInterest.formatDecimalBO(
                        moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    )
                        ?.let { "$it ${mCurrentTradeBondModel?.bondCounterInfo?.currency}" }
                binding.iclMoreInfo.tvSellLimit.text =
                    mCurrentTradeBondModel?.buySettlementDate?.let {
                        convertToDate(
                            receiver = it,
                            fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                            toFormat = "dd MMM yyyy"
                        )
                    }
            } else {
                requireView().findViewById<TextView>(R.id.tvBuy).isSelected = false
                requireView().findViewById<TextView>(R.id.tvSell).isSelected = true
                changeBottomOrder(getString(R.string.placeSellBondLabel),
                    R.drawable.border_place_sell)
                binding.iclMoreInfo.tvBuyLimit.text =
                    mCurrentTradeBondModel?.sellAccruedInterest.formatDecimalBO(
                        moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    )
                        ?.let { "$it ${mCurrentTradeBondModel?.bondCounterInfo?.currency}" }
                binding.iclMoreInfo.tvSellLimit.text =
                    mCurrentTradeBondModel?.sellSettlementDate?.let {
                        convertToDate(
                            receiver = it,
                            fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                            toFormat = "dd MMM yyyy"
                        )
                    }
            }
            // After the first edit, the user's price is kept across side switches.
            if (!isEdited) {
                binding.iclIndicativePrice.edtTriggerPrice.setText(
                    if (isBuyAction) {
                        mCurrentTradeBondModel?.bondCounterInfo?.offerPrice.formatDecimalBO(
                            moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                            fieldDecimal = FieldDecimal.PRICE
                        )
                    } else {
                        mCurrentTradeBondModel?.bondCounterInfo?.bidPrice.formatDecimalBO(
                            moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                            fieldDecimal = FieldDecimal.PRICE
                        )
                    }
                )
                // The cached price is updated as well, since recalculateTradeYieldValue sends the
                // cached price, not the field text.
                mCurrentCalculateTradeModel?.price = if (isBuyAction) {
                    mCurrentTradeBondModel?.bondCounterInfo?.offerPrice
                } else {
                    mCurrentTradeBondModel?.bondCounterInfo?.bidPrice
                }
            }
            // Runs on every side emission, including the first one, when the bond info may still
            // be null.
            recalculateTradeYieldValue()
        }
        // Ignores null emissions. Otherwise it caches the model, rebuilds the dropdown list and
        // limit strings, and then fills the screen.
        mTradeTicketBondViewModel.mTradeBondInfoLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            mCurrentTradeBondModel = it
            mListNominalAmount.clear()
            // Each preset becomes an entry whose text is the formatted amount and whose value is
            // the raw amount.
            mCurrentTradeBondModel?.nominalAmountList?.forEach { nominalAmount ->
                mListNominalAmount.add(
                    FundSource(
                        nominalAmount.formatDecimalBO(
                            ModuleDecimal.TRADE_SCREEN,
                            fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                        ),
                        nominalAmount
                    )
                )
            }
            // The default selection is the first preset. It is taken before the "specify other"
            // entry is inserted, and it is null when there are no presets.
            mCurrentNominalAmount = mListNominalAmount.firstOrNull()
            // Index 0 is the custom-amount entry; the dropdown callback treats position 0 as "let
            // the user type".
            mListNominalAmount.add(0,
                FundSource(getString(R.string.specifyOtherAmountLabel), ""))
            // Limits are set before setData, so any validation that setData triggers already sees
            // them.
            maxInvAmount =
                mCurrentTradeBondModel?.bondCounterInfo?.maximumInvAmt.toString().formatDecimalBO(
                    ModuleDecimal.TRADE_SCREEN,
                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                )
            minInvAmount =
                mCurrentTradeBondModel?.bondCounterInfo?.minimumInvAmt.formatDecimalBO(
                    ModuleDecimal.TRADE_SCREEN,
                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                )
            incrementInvAmount =
                mCurrentTradeBondModel?.bondCounterInfo?.incrementInvAmt.formatDecimalBO(
                    ModuleDecimal.TRADE_SCREEN,
                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                )
            setData(it)
        }
        mTradeTicketBondViewModel.mTradeBondCalculateLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            mCurrentCalculateTradeModel = it
            setCalculatedPriceData(it)
        }
    }

    /**
     * Fills every section from the bond info. It shows "0.000" placeholders for the trade and
     * settlement amounts and ends with a quiet recalculation that replaces them.
     */
    private fun setData(counterDetail: TradeTicketBondInfoModel) {
        // Tooltip built from the formatted minimum amount and from the increment amount with every
        // "." removed.
        toolTipContent = String.format(getString(R.string.tooltipContent),
            counterDetail.bondCounterInfo?.minimumInvAmt.formatDecimalBO(
                ModuleDecimal.TRADE_SCREEN,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
            ),counterDetail.bondCounterInfo?.incrementInvAmt.formatDecimalBO(
                ModuleDecimal.TRADE_SCREEN,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
            )?.replace(".",""))
        binding.iclLayoutTooltip.tvContent.text = toolTipContent
        binding.run {
            // The password row is shown only when the bond asks for one. The eye icon is then
            // wired to toggle visibility of the password field.
            if (counterDetail.passwordRequire == true) {
                iclPasswordConfirm.layoutConfirmPassword.isVisible = true
                iclPasswordConfirm.viewLineTrigger.isGone = true
                iclPasswordConfirm.imvEyePassword.isShowPassword(iclPasswordConfirm.edtPassword)
            } else {
                iclPasswordConfirm.layoutConfirmPassword.isGone = true
                iclIndicativeYield.viewLineTrigger.isGone = true
            }
            iclLayoutHeaderTradeTicket.layoutStockProduct?.run {
                // Header line: the issuer name, and the product code with line breaks and spaces
                // removed, on the colour ProductFlag gives for that code.
                tvStockName.setText(counterDetail.bondCounterInfo?.issuer)
                tvProductIcon.text =
                    counterDetail.bondCounterInfo?.productCode?.removeBreakLineAndSpaces()
                tvProductIcon.setBackgroundColor(
                    ContextCompat.getColor(root.context,
                        ProductFlag.getColorOf(counterDetail.bondCounterInfo?.productCode.toString())
                    )
                )
                val couponRate = counterDetail.bondCounterInfo?.couponRate.toString()
                    .formatDecimalBO(
                        ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    )
                // Maturity is reformatted to the compact "ddMMMyy" pattern and upper-cased. An
                // empty maturity shows the perpetual label instead.
                val maturityDate =
                    if (counterDetail.bondCounterInfo?.maturityDate.isNotNullOrEmpty()) {
                        counterDetail.bondCounterInfo?.maturityDate?.let {
                            convertToDate(
                                receiver = it,
                                fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                                toFormat = "ddMMMyy"
                            )
                        }?.upperCase()
                    } else {
                        getString(R.string.perpLabel)
                    }
                // Symbol reads as currency, coupon rate, then maturity, separated by spaces.
                tvSymbol.text = "${counterDetail.bondCounterInfo?.currency} $couponRate $maturityDate"
            }
            iclPriceLayout.run {
                tvBid.text = counterDetail.bondCounterInfo?.bidPrice.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.PRICE
                )
                tvOffer.text = counterDetail.bondCounterInfo?.offerPrice.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.PRICE
                )
                // Bid and offer yields use the change-percent format, while the input fields use
                // the price format.
                tvBidYLd.text = counterDetail.bondCounterInfo?.bidYield.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.CHANGE_PERCENT
                )
                tvOfferYId.text = counterDetail.bondCounterInfo?.offerYield.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.CHANGE_PERCENT
                )
            }
            iclPaymentCurrencyBond.run {
                tvPaymentTypeTrade.text = getString(R.string.settlementCurrencyLabel)
                // Cleared first, so a repeated bond-info emission does not stack duplicate
                // currency buttons.
                llContentEQ.removeAllViews()
                // One toggle per currency. It starts checked when its text equals the bond's
                // currency.
                counterDetail.currencyList?.forEach { currencies ->
                    val currencyListBinding = ItemChildTextTradeBinding.inflate(layoutInflater)
                    currencyListBinding.tvItemChildTradeTicket.text = currencies.value
                    currencyListBinding.root.isChecked =
                        currencyListBinding.tvItemChildTradeTicket.text == counterDetail.bondCounterInfo?.currency
                    // Tapping a toggle checks only that toggle, unchecks the others, and records
                    // the tapped toggle's text as the settlement currency.
                    currencyListBinding.root.setOnClickListener { v ->
                        this.llContentEQ.children.forEach {
                            (it as CustomMaterialToggleButton).isChecked = it == v
                            val view = when (v) {
                                is CustomMaterialToggleButton -> {
                                    v
                                }
                                else -> {
                                    null
                                }
                            }
                            settlementCurrency = view?.text.toString()
                        }
                    }
                    this.llContentEQ.addView(currencyListBinding.root)
                }
                // Null if no currency button is checked, i.e. when no entry in currencyList
                // matches the bond's currency.
                settlementCurrency =
                    (llContentEQ.children.firstOrNull { (it as CustomMaterialToggleButton).isChecked }
                            as? CustomMaterialToggleButton)?.text?.toString()
            }
            iclNominalAmount.run {
                ivInfo.isVisible = true
                tvTitle.text = getString(R.string.nominalAmountLabel)
                // Shows the default preset text; it is null when the bond has no presets.
                tvNominalAmount.text = mCurrentNominalAmount?.text
            }
            iclIndicativePrice.run {
                tvTriggerPrice.text = getString(R.string.indicativePriceLabel)
                // Initial price is the offer for buy or the bid for sell, depending on the side at
                // the time setData runs.
                edtTriggerPrice.setText(
                    (if (mTradeTicketBondViewModel.mActionBuySell.value == true) counterDetail.bondCounterInfo?.offerPrice else counterDetail.bondCounterInfo?.bidPrice)
                        .formatDecimalBO(
                            ModuleDecimal.COUNTER_DETAIL,
                            fieldDecimal = FieldDecimal.PRICE
                        )
                )
            }
            iclIndicativeYield.run {
                tvTriggerPrice.text = getString(R.string.indicativeYieldLabel)
                // Initial yield is the offer or bid yield with a "%" suffix, matching what the
                // yield handlers expect.
                edtTriggerPrice.setText(
                    (if (mTradeTicketBondViewModel.mActionBuySell.value == true) counterDetail.bondCounterInfo?.offerYield else counterDetail.bondCounterInfo?.bidYield).formatDecimalBO(
                        ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    ) + "%"
                )
            }
            iclMoreInfo.run {
                // Reads the account type and number stored for the session through EncryptUtil,
                // and shows them as "<type title>: <number>" under the account number label.
                context?.let { context ->
                    val type = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()
                    val title = AccountType.getTitle(type, context)
                        val cashBalance = EncryptUtil.decryptData(context, "ACCOUNT_NO_SESSION")
                            .toString()
                        tvCashBalanceTitle.text = getString(R.string.accountNumber)
                        tvCashBalance.text = title + ": " + cashBalance
                }
                tvMaxPurchaseLabel.text = getString(R.string.tradeAmountLabel)
                // Placeholder until a calculation result arrives; setCalculatedPriceData
                // overwrites it.
                tvMaxPurchase.text = "0.000 ${counterDetail.bondCounterInfo?.currency}"
                tvBuyLimitLabel.text = getString(R.string.estAccruedInterestLabel)
                // Same accrued interest choice as the side observer, by the current side value.
                tvBuyLimit.text =
                    if (mTradeTicketBondViewModel.mActionBuySell.value == true) {
                        counterDetail.buyAccruedInterest
                            .formatDecimalBO(
                                moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                                fieldDecimal = FieldDecimal.PRICE
                            )?.let {
                                "$it ${counterDetail.bondCounterInfo?.currency}"
                            }
                    } else {
                        counterDetail.sellAccruedInterest
                            .formatDecimalBO(
                                moduleDecimal = ModuleDecimal.COUNTER_DETAIL,
                                fieldDecimal = FieldDecimal.PRICE
                            )?.let {
                                "$it ${counterDetail.bondCounterInfo?.currency}"
                            }
                    }
                tvSellLimitLabel.text = getString(R.string.settlementDateLabel)
                // Settlement date is converted from the ISO-like timestamp to "dd MMM yyyy", by
                // side.
                tvSellLimit.text =
                    if (mTradeTicketBondViewModel.mActionBuySell.value == true) {
                        counterDetail.buySettlementDate?.let {
                            convertToDate(
                                receiver = it,
                                fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                                toFormat = "dd MMM yyyy"
                            )
                        }
                    } else {
                        counterDetail.sellSettlementDate?.let {
                            convertToDate(
                                receiver = it,
                                fromFormat = "yyyy-MM-dd'T'HH:mm:ss",
                                toFormat = "dd MMM yyyy"
                            )
                        }
                    }
            }
            layoutEstimatedTotal.run {
                tvEstimatedName.text = getString(R.string.estSettlementAmountLabel).upperCase()
                // Placeholder settlement amount until the calculation returns.
                tvEstimatedPrice.text = "0.000 ${counterDetail.bondCounterInfo?.currency}"
            }
            // Recalculates without a loading indicator, since the shimmer already covers the
            // initial load.
            recalculateTradeYieldValue(false)
        }
    }

    /**
     * Writes a calculation result into the screen: price and yield fields (yield with "%"), then
     * trade amount, accrued interest and settlement amount, each followed by the bond currency.
     */
    @SuppressLint("SetTextI18n")
    private fun setCalculatedPriceData(calculateTradeModel: TradeBondCalculateModel) {
        binding.apply {
            // setText does not move focus, so the focus-loss handlers do not run here. The yield
            // text watcher does run and sets scale 4 because of the "%".
            iclIndicativePrice.edtTriggerPrice.setText(
                calculateTradeModel.price.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.PRICE
                )
            )
            iclIndicativeYield.edtTriggerPrice.setText(
                calculateTradeModel.yield.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.PRICE
                ) + "%"
            )
            iclMoreInfo.run {
                layoutMaxPurchase.findViewById<TextView>(R.id.tvMaxPurchase).text =
                    "${calculateTradeModel.tradeAmt.formatDecimalBO(
                        ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    )} ${mCurrentTradeBondModel?.bondCounterInfo?.currency}"
                layoutBuyLimit.findViewById<TextView>(R.id.tvBuyLimit).text =
                    "${calculateTradeModel.accruedInterest.formatDecimalBO(
                        ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    )} ${mCurrentTradeBondModel?.bondCounterInfo?.currency}"
                layoutEstimatedTotal.tvEstimatedPrice.text =
                    "${calculateTradeModel.settlementAmt.formatDecimalBO(
                        ModuleDecimal.COUNTER_DETAIL,
                        fieldDecimal = FieldDecimal.PRICE
                    )} ${mCurrentTradeBondModel?.bondCounterInfo?.currency}"
            }
        }
    }

    /**
     * Sets the order button's label and background, for example the buy label with border_buy.
     */
    private fun changeBottomOrder(orderName: String, drawableID: Int) {
        binding.run {
            tvPlaceBuySell.text = orderName
            tvPlaceBuySell.setBackgroundResource(drawableID)
        }
    }

    /**
     * Routes every registered tap. While a field holds a pending value, the tap only clears focus
     * on all fields, which makes their focus-loss handlers validate, and then it is dropped.
     */
    override fun onClick(v: View?) {
        if (isAllowClick()) {
            if (isEditing) {
                binding.run {
                    if (iclNominalAmount.edtNominalAmount.isVisible) {
                        iclNominalAmount.edtNominalAmount.clearFocus()
                    }
                    iclIndicativePrice.edtTriggerPrice.clearFocus()
                    iclIndicativeYield.edtTriggerPrice.clearFocus()
                }
            }
            return
        }
        // Lets BaseTradeTicket handle the tap before the local routing.
        super.onClick(v)
        binding.run {
            when(v) {
                iclLayoutHeaderTradeTicket.ivBackCounterDetail -> { activity?.onBackPressed() }
                iclLayoutHeaderTradeTicket.ivSearchCounterDetail -> {
                    // Marks bonds as the active product in the shared view model before opening
                    // search, and tells the search screen it was opened from the trade ticket.
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.BONDS)
                    findNavController().navigateWithAnim(
                        R.id.toSearchStockCompanies, bundleOf(
                            "NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen
                        )
                    )
                }
                // While a field is being edited, the first tap only ends the edit, so the entry is
                // validated before the side can change; a second tap switches the side.
                llContentBuySell.findViewById<TextView>(R.id.tvBuy) -> {
                    if (isEditing) {
                        binding.run {
                            if (iclNominalAmount.edtNominalAmount.isVisible) {
                                iclNominalAmount.edtNominalAmount.clearFocus()
                            }
                            iclIndicativePrice.edtTriggerPrice.clearFocus()
                            iclIndicativeYield.edtTriggerPrice.clearFocus()
                        }
                    } else {
                        mTradeTicketBondViewModel.setActionBuySell(true)
                    }
                }
                llContentBuySell.findViewById<TextView>(R.id.tvSell) -> {
                    if (isEditing) {
                        binding.run {
                            if (iclNominalAmount.edtNominalAmount.isVisible) {
                                iclNominalAmount.edtNominalAmount.clearFocus()
                            }
                            iclIndicativePrice.edtTriggerPrice.clearFocus()
                            iclIndicativeYield.edtTriggerPrice.clearFocus()
                        }
                    } else {
                        mTradeTicketBondViewModel.setActionBuySell(false)
                    }
                }
                // Tapping the amount text opens the same dropdown as the arrow.
                iclNominalAmount.tvNominalAmount -> {
                    binding.iclNominalAmount.ivDropdown.performClick()
                }
                iclNominalAmount.ivDropdown -> {
                    if (isEditing) {
                        binding.run {
                            if (iclNominalAmount.edtNominalAmount.isVisible) {
                                iclNominalAmount.edtNominalAmount.clearFocus()
                            }
                            iclIndicativePrice.edtTriggerPrice.clearFocus()
                            iclIndicativeYield.edtTriggerPrice.clearFocus()
                        }
                    } else {
                        // Finds the text the dropdown should preselect. A preset value is
                        // formatted like the list entries; a custom amount falls back to the
                        // stored text, such as the "specify other" label.
                        val valueInitNominal =
                            if (mCurrentTradeBondModel?.nominalAmountList?.contains(
                                    mCurrentNominalAmount?.value
                                ) == true
                            ) {
                                mCurrentNominalAmount?.value.formatDecimalBO(
                                    ModuleDecimal.TRADE_SCREEN,
                                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                                ).toString()
                            } else {
                                mCurrentNominalAmount?.text.toString()
                            }
                        // If no list entry's text equals valueInitNominal the list scrolls to the top,
                        // so the formatting here must match the formatting used when the list was built.
                        val positionToScroll =
                            mListNominalAmount.withIndex().firstOrNull { valueInitNominal == it.value.text }?.index ?: 0

                        // The dialog gets a copy of the list, so changes it makes do not touch
                        // mListNominalAmount.
                        val dialog = DialogNominalAmountBonds()
                        dialog.setUpdateData(ArrayList(mListNominalAmount),
                            valueInitNominal,
                            { text, value, position ->
                                val oldNominalValue = mCurrentNominalAmount?.value
                                // A preset was picked (any position other than 0). It shows the
                                // amount as text, hides the edit box, stores the selection and
                                // checks it against the maximum.
                                if (position == null || position != 0) {
                                    binding.iclNominalAmount.tvNominalAmount.isVisible = true
                                    binding.iclNominalAmount.edtNominalAmount.isGone = true
                                    binding.iclNominalAmount.tvNominalAmount.text = text
                                    mCurrentNominalAmount = FundSource(text, value)
                                    // Compares raw integers. For example, value "5000000" against
                                    // maxInvAmount "1,000,000" parses as 5000000 > 1000000, so the
                                    // limit alert is shown instead of a recalculation.
                                    val absValue = BigInteger(value.toString())
                                    val maxAmount = BigInteger(maxInvAmount?.replace(",", "") ?: "0")
                                    if (absValue <= maxAmount) {
                                        // Recalculates only when the amount actually changed, and
                                        // marks the ticket as edited so a later side switch keeps
                                        // the price.
                                        if (oldNominalValue != value) {
                                            recalculateTradeYieldValue()
                                        }
                                        isEdited = true
                                    } else {
                                        context?.showAlertDialog(getString(
                                                R.string.nominalAmountMaxValueErrorLabel,
                                                minInvAmount,
                                                incrementInvAmount,
                                                maxInvAmount))
                                    }
                                } else {
                                    // "Specify other" was picked: it swaps to the edit box, forces
                                    // the keyboard open and focuses the box, and the focus-loss
                                    // handler validates the entry later.
                                    binding.iclNominalAmount.tvNominalAmount.isGone = true
                                    binding.iclNominalAmount.edtNominalAmount.isVisible = true
                                    mCurrentNominalAmount = FundSource(text, value)
                                    // Keeps a previously typed custom amount when "specify other"
                                    // is picked twice in a row, and clears the box only when
                                    // switching from a preset.
                                    if (oldPositionDropdownList != 0) {
                                        binding.iclNominalAmount.edtNominalAmount.text?.clear()
                                    }
                                    requireActivity().window.setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                                    requestFocusEditText(binding.iclNominalAmount.edtNominalAmount)
                                }
                                // A null position is stored as 0, the custom-entry position.
                                oldPositionDropdownList = position ?: 0
                            })
                        // The scroll position must be set before the dialog is shown.
                        dialog.setPositionToScroll(positionToScroll)
                        dialog.show(childFragmentManager, "TRADE_TICKET_DIALOG")
                    }
                }
                tvPlaceBuySell -> {
                    // All three local checks must pass before the server validation. Otherwise
                    // handleErrorAlert reports the first failing field.
                    if (isNominalAmountValidated() && isPriceValidated() && isYieldValidated()) {
                        validateTradeBond()
                    } else {
                        handleErrorAlert()
                    }
                }
                iclNominalAmount.ivInfo -> {
                    // Centres the tooltip over the icon: the x offset is minus half the width
                    // difference, and the y offset is 3dp. For example, a 300px tooltip over a
                    // 40px icon gives -130px.
                    context?.showInfoTooltip(anchor = iclNominalAmount.ivInfo, toolTipContent, - ((toolTipWidth - iclNominalAmount.ivInfo.width) / 2), Utils.convertDpToPixel(3f).toInt())
                }
                else -> return
            }
        }
    }

    /**
     * Requests a new yield and amounts for a price. It uses the given price or, failing that, the
     * price field without commas. Action 1 means buy and 2 means sell, and the raw nominal value
     * is sent.
     */
    private fun calculateTradeYieldValue(indicativePriceArg: String? = null, isShowLoading: Boolean? = true) {
        val actionBuySell = mTradeTicketBondViewModel.mActionBuySell.value
        context?.let {
            mTradeTicketBondViewModel.calculateTradeYield(
                context = it,
                indicativePrice = indicativePriceArg ?: binding.iclIndicativePrice.edtTriggerPrice.text.toString()
                    .replace(",", ""),
                nominalAmount = mCurrentNominalAmount?.value.toString(),
                secCode = mCurrentTradeBondModel?.bondCounterInfo?.instrumentCode.toString(),
                action = if (actionBuySell == true) {
                    1
                } else {
                    2
                },
                 showLoading = isShowLoading ?: true
            )
        }
    }

    /**
     * Requests a new price and amounts for a yield. It falls back to the cached yield when no
     * yield is given, with the same action codes as calculateTradeYieldValue.
     */
    private fun calculateTradePriceValue(indicativeYieldArg: String? = null) {
        val actionBuySell = mTradeTicketBondViewModel.mActionBuySell.value
        context?.let {
            mTradeTicketBondViewModel.calculateTradePrice(
                context = it,
                indicativeYield = indicativeYieldArg ?: mCurrentCalculateTradeModel?.yield,
                nominalAmount = mCurrentNominalAmount?.value.toString(),
                secCode = mCurrentTradeBondModel?.bondCounterInfo?.instrumentCode.toString(),
                action = if (actionBuySell == true) {
                    1
                } else {
                    2
                }
            )
        }
    }

    /**
     * Recalculates from the cached price whenever the price field is not blank. If the cached
     * price is null, calculateTradeYieldValue uses the field text instead.
     */
    private fun recalculateTradeYieldValue(isShowLoading: Boolean? = true) {
        if (binding.iclIndicativePrice.edtTriggerPrice.text.toString().isNotBlank()) {
            calculateTradeYieldValue(mCurrentCalculateTradeModel?.price, isShowLoading)
        }
    }

    /**
     * Reads the edit box, or the preset text when the box is blank. It fails for blank input, "0",
     * a minus sign, or an amount above the maximum; for example, "2,000,000" against a maximum of
     * 1,000,000 fails.
     */
    private fun isNominalAmountValidated() : Boolean {
        // Falls back to the amount text view so a preset selection can still be parsed.
        val valueAmountString = binding.iclNominalAmount.edtNominalAmount.text.toString().ifBlank {
            binding.iclNominalAmount.tvNominalAmount.text.toString()
        }
        val maxAmount = mCurrentTradeBondModel?.bondCounterInfo?.maximumInvAmt.toString()
            .formatDecimalBO(
                ModuleDecimal.TRADE_SCREEN,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
            )
        // A hidden input means a preset amount from the dropdown is in use
        return !((binding.iclNominalAmount.edtNominalAmount.text.isNullOrBlank()) || (valueAmountString == "0") || valueAmountString.contains(
            "-"
        ) || ((BigInteger(valueAmountString.replace(",", "")) > (BigInteger(maxAmount?.replace(",","") ?: "0")))))
        || !binding.iclNominalAmount.edtNominalAmount.isVisible
    }

    /**
     * Accepts any non-blank price that has no minus sign and is not exactly the default "0.000"
     * text.
     */
    private fun isPriceValidated() : Boolean {
        return !(binding.iclIndicativePrice.edtTriggerPrice.text.isNullOrBlank()) && binding.iclIndicativePrice.edtTriggerPrice.text.toString() != VALUE_INDICATIVE_PRICE_DEFAULT
                && !binding.iclIndicativePrice.edtTriggerPrice.text.toString().contains("-")
    }

    /**
     * Same rule for yield, where the rejected default includes the "%" suffix.
     */
    private fun isYieldValidated() : Boolean {
        return !(binding.iclIndicativeYield.edtTriggerPrice.text.isNullOrBlank()) && binding.iclIndicativeYield.edtTriggerPrice.text.toString() != VALUE_INDICATIVE_YIELD_DEFAULT
                && !binding.iclIndicativeYield.edtTriggerPrice.text.toString().contains("-")
    }

    /**
     * Reports only the first failing check, in the same order as the place-order condition:
     * amount, then price, then yield.
     */
    private fun handleErrorAlert() {
        if (!isNominalAmountValidated()) {
            showValidateMsgNominalAmount()
            return
        }
        if (!isPriceValidated()) {
            context?.showAlertDialog(getString(R.string.indicativePriceErrorLabel))
            return
        }
        if (!isYieldValidated()) {
            context?.showAlertDialog(getString(R.string.indicativeYieldErrorLabel))
        }
    }

    /**
     * Picks the maximum-limit message when the amount is above maxInvAmount, otherwise the generic
     * message. For example, 1500000 against "1,000,000" gives the limit message. The dialog's
     * callback refocuses the amount box.
     */
    private fun showValidateMsgNominalAmount() {
        val valueAmountString = binding.iclNominalAmount.edtNominalAmount.text.toString().ifBlank {
            binding.iclNominalAmount.tvNominalAmount.text.toString()
        }
        val amount = BigInteger(valueAmountString.replace(",", ""))
        val msgError = if (amount > BigInteger(maxInvAmount?.replace(",","") ?: "0")) {
            getString(R.string.nominalAmountMaxValueErrorLabel,
                minInvAmount,
                incrementInvAmount,
                maxInvAmount)
        } else {
            getString(R.string.nominalAmountErrorLabel)
        }
        context?.showAlertDialog(msgError, isCancelable = false, callBack = {
            requestFocusEditText(binding.iclNominalAmount.edtNominalAmount)
        })
    }

    /**
     * Sends the order details, including the typed password, for server validation. On success it
     * opens the confirmation dialog with the current models, and confirming calls submitTradeBond.
     */
    private fun validateTradeBond() {
        context?.let {
            mTradeTicketBondViewModel.validateTradeBond(
                context = it,
                counterID = mCurrentTradeBondModel?.bondCounterInfo?.counterID.toString(),
                action = if (mTradeTicketBondViewModel.mActionBuySell.value == true) {
                    1
                } else {
                    2
                },
                settlementCurrency = settlementCurrency.toString(),
                nominalAmount = mCurrentNominalAmount?.value.toString(),
                price = mCurrentCalculateTradeModel?.price.toString(),
                password = binding.iclPasswordConfirm.edtPassword.text.toString(),
                onSuccess = {
                    try {
                        DialogConfirmTradeBond(
                            isBuy = mTradeTicketBondViewModel.mActionBuySell.value ?: true,
                            mCurrentTradeBondModel = mCurrentTradeBondModel,
                            mCurrentCalculateTradeModel = mCurrentCalculateTradeModel,
                            mCurrentNominalAmount = mCurrentNominalAmount,
                            mSettlementCurrency = settlementCurrency,
                            onConfirmClick = { submitTradeBond() }
                        ).show(childFragmentManager, "TAG_DIALOG")
                    } catch (e: Exception) {
                        // A failure while building or showing the confirmation dialog is only
                        // logged, and no order is sent.
                        Timber.e(e)
                    }
                })
        }
    }

    /**
     * Sends the confirmed order with the same fields as validation but without the password. On
     * success it flags the trade in the shared view model, leaves for the order screen with the
     * returned message, and reports the order through mMamboViewModel.
     */
    fun submitTradeBond() {
        context?.let {
            mTradeTicketBondViewModel.submitTradeBond(
                context = it,
                counterID = mCurrentTradeBondModel?.bondCounterInfo?.counterID.toString(),
                action = if (mTradeTicketBondViewModel.mActionBuySell.value == true) 1 else 2,
                settlementCurrency = settlementCurrency.toString(),
                nominalAmount = mCurrentNominalAmount?.value.toString(),
                price = mCurrentCalculateTradeModel?.price.toString(),
                onSuccess = { text ->
                    mTradeAndAccountShareViewModel.updateTradeSuccess(true)
                    navigateToTradeScreen(text)
                    mMamboViewModel.onMamboSubmit(
                        MamboModel(
                            verb = VerbType.SUBMIT_ORDER.verb,
                            orderType = getString(if (mTradeTicketBondViewModel.mActionBuySell.value == true) R.string.buyLabel else R.string.sellLabel),
                            settlementCurrency = settlementCurrency.toString(),
                            counterCode = mCurrentTradeBondModel?.bondCounterInfo?.counterID ?: "",
                            productType = mCurrentTradeBondModel?.bondCounterInfo?.productCode.toString()
                        )
                    )
                }
            )
        }
    }

    /**
     * Opens the order screen on the bonds tab, then shows the server message as a trade snackbar
     * anchored to this screen's root.
     */
    private fun navigateToTradeScreen(msg: String) {
        goToOrderTradeScreen(tab =  ProductAccessType.BONDS.name)
        showSnackBarTrade(layoutInflater, msg, binding.root)
    }

    /**
     * Applies the shared precision and the given scale to an AutoFormatEditText; used for the
     * price and yield fields.
     */
    private fun setDecimalFiltersFromTo(etFromValue: AutoFormatEditText, scale: Int) {
        etFromValue.setPrecision(LIMIT_AMOUNT)
        etFromValue.setScale(scale)
    }

    /**
     * Focuses the field and puts the cursor at the end; the error dialogs' callbacks use it to
     * return the user to the rejected field.
     */
    fun requestFocusEditText(edtText: EditText) {
        edtText.apply {
            requestFocus()
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * Launches on the main dispatcher, so the loading callback can update views from any thread.
     * The shimmer shows while loading, and the content and bottom bar are hidden until it stops.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                ctContentTradeTicketBottom.isVisible = !isShow
                scrollTradeTicket.isVisible = !isShow
            }
        }
    }
}
