/*
 * Runs the screen for subscribing to a bond new issue, identified by a code and an email passed in
 * the fragment arguments. Issue info loaded through the bond view model builds a list of preset
 * nominal amounts plus a custom-entry row and fills the labels, and the chosen amount is sent back
 * for a subscription-amount calculation each time it changes. The selected amount in
 * mCurrentInvestmentAmount, the issue info and the client name are shared by calculation,
 * validation and subscription. Subscribing runs a local amount check, then a server validation,
 * then a confirmation dialog, and only that dialog's callback places the order.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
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
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.showInfoTooltip
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.fragment.viewBinding
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.TradeTicketNewIssueInfoModel
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketNewIssueBinding
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeNewIssue
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.convertToDate
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.profile.ProfileViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketBondViewModel
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * TradeTicketNewIssueScreen : Screen Trade Ticket For New Issue
 */

class TradeTicketNewIssueScreen :
    BaseTradeTicket(R.layout.fragment_trade_ticket_new_issue) {
    /**
     * View binding for the layout given to the base class; it is only usable while the fragment's
     * view exists.
     */
    private val binding: FragmentTradeTicketNewIssueBinding by viewBinding(
        FragmentTradeTicketNewIssueBinding::bind
    )
    /**
     * Fragment-scoped view model that loads issue info, runs the amount calculation, validates and
     * places the subscription.
     */
    private val mTradeTicketBondViewModel: TradeTicketBondViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()

    // Share View Model for Dash Board
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(
        R.id.nav_graph_dash_board
    )
    /**
     * Issue code from the arguments: empty when the key is missing, null when there are no
     * arguments at all, and callers pass "" in the null case.
     */
    private val mNewIssueCode: String? by lazy {
        arguments?.getString(NEW_ISSUE_CODE, "")
    }

    /**
     * Email from the arguments, forwarded unchanged to both validation and subscription.
     */
    private val email: String? by lazy {
        arguments?.getString(NEW_ISSUE_EMAIL, "")
    }


    /**
     * Latest issue info emitted by the view model; supplies the amount list, the limits, the issue
     * price and the currency to the other methods.
     */
    private var mCurrentTradeNewIssueModel: TradeTicketNewIssueInfoModel? = null
    /**
     * Raw subscription amount from the last calculation, passed to the confirmation dialog.
     */
    private var mCurrentSubscriptionAmount: String? = null
    /**
     * Selected amount: text is the label shown to the user, value is the unformatted number sent
     * to the server; an empty value means the custom row was picked but nothing has been entered
     * yet.
     */
    private var mCurrentInvestmentAmount: FundSource? = null
    /**
     * Dropdown rows; after createListInvestmentAmount runs, index 0 is always the custom-entry row
     * and the presets follow in server order.
     */
    private var mListInvestmentAmount = arrayListOf<FundSource>()
    /**
     * Currency appended to the estimated subscription amount whenever a calculation result
     * arrives.
     */
    private var mCurrency: String? = null
    private val communityViewModel: CommunityViewModel by viewModels()
    private val accountInfoVM: AccountInfoTabViewModel by viewModels()
    /**
     * Client name sent with validation and subscription; the equity balance result always
     * overwrites it, while the user wall results only fill it when it is still empty.
     */
    private var clientName: String? = null
    /**
     * True while the amount field has focus; a dropdown tap in that state only ends the edit.
     */
    private var isEditing = false
    private var toolTipContent = ""
    /**
     * Last measured tooltip width, used to center the info popup over its icon.
     */
    private var toolTipWidth = 0
    /**
     * Index of the previous dropdown choice, used to decide whether the typed text is cleared when
     * the custom row is chosen again.
     */
    private var oldPositionDropdownList = 0

    /**
     * Starts the loading performance trace as soon as the fragment attaches, before any view
     * exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading][Bonds]trade_ticket_screen"
        )
    }

    /**
     * Requests the issue info for the code; the result reaches the screen through
     * mTradeNewIssueInfoLiveData, observed in initObserver.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mTradeTicketBondViewModel.getTradeNewIssueInfo(
                it,
                mNewIssueCode ?: "",
                false,
                onLoading = { isShow -> showShimmerLoading(isShow) }
            )
        }
    }

    /**
     * Views are configured before listeners are attached to them, and observers are registered
     * before initData issues its requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
        initData()
    }

    /**
     * Requests the equity balance, whose observer sets clientName, and then starts the profile
     * lookup that can also supply it.
     */
    private fun initData() {
        requireContext().let {
            profileViewModel.getEquityBalance(
                it,
                false,
                onLoading = { isShow -> showShimmerLoading(isShow) })
        }
        getUserProfile()
    }

    /**
     * Two-step lookup: the stored user id gives the user status, whose cqStationID is used to
     * fetch the user wall display name; with no cqStationID the second request is never made.
     */
    fun getUserProfile() {
        val userStatusValue = PrefUser.getUserId()

        communityViewModel.getUserStatus(
            requireContext(),
            userStatusValue,
            isShowProgress = false,
            onLoading = { isShow -> showShimmerLoading(isShow) },
            callBackSuccess = {
                it?.cqStationID?.let { cqStationID ->
                    accountInfoVM.getDataUserWall(
                        UserProfileRequest(
                            userId = cqStationID
                        ), isShowLoading = false, success = { userWall ->
                            if (clientName.isNullOrEmpty()) {
                                // Only fills the name when neither the equity balance nor the wall
                                // observer has set it first.
                                clientName = userWall?.data?.display_name.orEmpty()
                            }
                        }
                    )
                }
            })
    }

    /**
     * Sets the starting state: the subscribe button is dimmed and disabled until the
     * acknowledgement is checked, and the amount input is limited by setPrecision(10).
     */
    private fun initView() {
        binding.apply {
            iclLayoutHeaderTradeTicket.tvName.ellipsize = TextUtils.TruncateAt.END
            iclMoreInfo.layoutAccountInfo.isVisible = false
            iclMoreInfo.layoutCashBalance.isVisible = false
            iclNominalAmount.edtNominalAmount.setPrecision(10)
            iclNominalAmount.edtNominalAmount.hint =
                getString(R.string.nominalAmountHint)

            tvSubscribe.alpha = 0.5f
            tvSubscribe.isEnabled = false
            layoutEstimatedTotal.tvGrossCurrency.isVisible = false
        }
    }

    /**
     * Every clickable view is routed to this fragment's onClick, which dispatches on the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.apply {
            root.setHideKeyboardOnTouchOutside()
            iclLayoutHeaderTradeTicket.ivBackCounterDetail.setOnClickListener(this@TradeTicketNewIssueScreen)
            iclLayoutHeaderTradeTicket.ivSearchCounterDetail.setOnClickListener(this@TradeTicketNewIssueScreen)
            iclNominalAmount.ivInfo.setOnClickListener(this@TradeTicketNewIssueScreen)
            iclNominalAmount.ivDropdown.setOnClickListener(this@TradeTicketNewIssueScreen)
            iclNominalAmount.tvNominalAmount.setOnClickListener(this@TradeTicketNewIssueScreen)

            iclAgreement.cbAgreeToTheAcknowledgement.setOnClickListener(this@TradeTicketNewIssueScreen)

            tvSubscribe.setOnClickListener(this@TradeTicketNewIssueScreen)
            // Losing focus commits a typed amount: commas are removed, the field is reformatted,
            // and the raw number becomes the selected value. For example, typing 150000 when the
            // previous value was also 150000 reformats the field but skips the recalculation.
            iclNominalAmount.edtNominalAmount.setOnFocusChangeListener { _, isFocus ->
                if (!isFocus) {
                    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                    val oldValue =
                        iclNominalAmount.edtNominalAmount.text.toString().replace(",", "")
                    if (oldValue.isNotBlank()) {
                        iclNominalAmount.edtNominalAmount.setText(
                            oldValue.formatDecimalBO(
                                ModuleDecimal.TRADE_SCREEN,
                                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                            )
                        )
                        // Kept so the recalculation runs only when the committed number differs
                        // from the previous one.
                        val beforeEditingValue = mCurrentInvestmentAmount?.value
                        // Keeps the current label, which is the custom-row label in this mode, and
                        // replaces only the raw value.
                        mCurrentInvestmentAmount =
                            FundSource(mCurrentInvestmentAmount?.text, oldValue)
                        if (isInvestmentAmountValidated()) {
                            if (beforeEditingValue != oldValue) {
                                calculateSubscriptionAmount()
                            }
                        } else {
                            showValidateMsgInvestmentAmount()
                        }
                    } else {
                        // A blank field is reset to "0", which the amount check rejects, so the
                        // error is shown at once.
                        iclNominalAmount.edtNominalAmount.setText("0")
                        showValidateMsgInvestmentAmount()
                    }
                    isEditing = false
                } else {
                    isEditing = true
                }
            }

            // On Done, toggling focusability drops focus from the field, which fires the focus
            // listener above and commits the amount; returning false leaves the default IME
            // handling in place.
            iclNominalAmount.edtNominalAmount.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    iclNominalAmount.edtNominalAmount.apply {
                        isFocusableInTouchMode = false
                        isFocusable = false
                        isFocusableInTouchMode = true
                        isFocusable = true
                    }
                }
                false
            }
            // Records the tooltip width on every layout pass so the popup offset uses its measured
            // size.
            iclLayoutTooltip.tooltip.viewTreeObserver.addOnGlobalLayoutListener {
                toolTipWidth = iclLayoutTooltip.tooltip.measuredWidth
            }

        }


    }

    /**
     * Marks the page as sensitive and re-syncs the subscribe button with the checkbox each time
     * the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(sensitivePage = true)
        setTriggerAcknowledgement()
    }

    private fun initObserver() {
        // The user wall result fills the client name only when nothing has set it yet.
        accountInfoVM.mDataUserWallLiveData.observe(viewLifecycleOwner) {
            if (clientName.isNullOrEmpty()) {
                clientName = it.data()?.data?.display_name.orEmpty()
            }
        }
        // The equity balance client name takes priority and replaces any name set earlier.
        profileViewModel.mEquityBalanceLiveData.observe(viewLifecycleOwner) { equityBalanceModel ->
            clientName = equityBalanceModel.clientName
        }

        // The list must be built first, because it picks the default amount that setData displays
        // and sends to the calculation.
        mTradeTicketBondViewModel.mTradeNewIssueInfoLiveData.observe(viewLifecycleOwner) {
            mCurrentTradeNewIssueModel = it
            createListInvestmentAmount()
            setData(it)
            mCurrency = it.data?.currency.orEmpty()
        }

        // Shows the calculated amount with the stored currency and keeps the raw value for the
        // confirmation dialog.
        mTradeTicketBondViewModel.mTradeNewIssueCalculateLiveData.observe(viewLifecycleOwner) {
            mCurrentSubscriptionAmount = it.subscriptionAmount
            binding.layoutEstimatedTotal.tvEstimatedPrice.text = "${
                mCurrentSubscriptionAmount.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                )
            } $mCurrency"
        }
    }

    /**
     * Each preset becomes a row with a formatted label and the raw value. The default is taken
     * before the custom row is inserted, so presets 100000 and 200000 give rows [custom, 100000,
     * 200000] with 100000 selected. An empty or missing list leaves no selection.
     */
    private fun createListInvestmentAmount() {
        mListInvestmentAmount.clear()
        mCurrentTradeNewIssueModel?.data?.investmentAmtList?.forEach {
            mListInvestmentAmount.add(
                FundSource(
                    it.formatDecimalBO(
                        ModuleDecimal.TRADE_SCREEN,
                        fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                    ), it
                )
            )
        }
        mCurrentInvestmentAmount = mListInvestmentAmount.firstOrNull()
        mListInvestmentAmount.add(0, FundSource(getString(R.string.specifyOtherAmountLabel), ""))
    }

    private fun setData(data: TradeTicketNewIssueInfoModel) {
        // Tooltip text with the minimum amount and the increment; dots are stripped from the
        // formatted increment.
        toolTipContent = String.format(
            getString(R.string.tooltipContent),
            data.data?.miniumInvestmentAmt.formatDecimalBO(
                ModuleDecimal.TRADE_SCREEN,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
            ),
            data.data?.incrementInvestmentAmt.formatDecimalBO(
                ModuleDecimal.TRADE_SCREEN,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
            )?.replace(".", "")
        )
        binding.apply {
            iclLayoutTooltip.tvContent.text = toolTipContent
            // When a password is required, the confirm-password block is shown and its eye icon
            // toggles the field's visibility.
            if (data.passwordRequire == true) {
                iclPasswordConfirm.layoutConfirmPassword.isVisible = true
                iclPasswordConfirm.viewLineTrigger.isVisible = false
                iclPasswordConfirm.imvEyePassword.isShowPassword(
                    iclPasswordConfirm.edtPassword
                )
            } else {
                iclPasswordConfirm.layoutConfirmPassword.isVisible = false
                iclNominalAmount.viewLineTrigger.isVisible = false
            }
            iclLayoutHeaderTradeTicket.apply {
                tvName.text =
                    getString(R.string.newIssueLabel, data.data?.newIssueName)
                tvProductIcon.text = data.data?.productIcon?.removeBreakLineAndSpaces()
                tvProductIcon.setBackgroundColor(
                    ContextCompat.getColor(
                        this.root.context, ProductFlag.getColorOf(
                            data.data?.productIcon.toString()
                        )
                    )
                )
                // Coupon shown as a formatted percentage in the header subtitle.
                val couponStr =
                    "${
                        data.data?.coupon.toString().formatDecimalBO(
                            ModuleDecimal.TRADE_SCREEN,
                            fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                        )
                    }%"
                // An issue date is reformatted from the yyyy-MM-dd'T'HH:mm:ss pattern to
                // upper-case ddMMMyy; with no date the perpetual label is used.
                val issueDate = if (data.data?.issueDate.isNotNullOrEmpty()) {
                    data.data?.issueDate?.let {
                        convertToDate(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "ddMMMyy"
                        )?.upperCase()
                    }
                } else {
                    getString(R.string.perpLabel)
                }
                tvSymbol.text = getString(R.string.couponGuidanceLabel) + ": $couponStr | $issueDate"
            }
            iclPaymentCurrencyBond.apply {
                tvPaymentTypeTrade.text = getString(R.string.settlementCurrencyLabel)
                // Cleared first so repeated info emissions leave a single selected currency item
                // instead of stacking them.
                llContentEQ.removeAllViews()
                val itemChildTextTradePair =
                    ItemChildTextTradeBinding.inflate(layoutInflater)
                itemChildTextTradePair.tvItemChildTradeTicket.text = data.data?.currency
                itemChildTextTradePair.root.isSelected = true
                llContentEQ.addView(itemChildTextTradePair.root)
            }
            iclNominalAmount.apply {
                ivInfo.isVisible = true
                tvTitle.text = getString(R.string.nominalAmountLabel)
                tvNominalAmount.text = mCurrentInvestmentAmount?.text
            }
            // Reuses the generic info rows: the max-purchase row shows the account, the buy-limit
            // row the issue price, and the sell-limit row the coupon.
            iclMoreInfo.apply {
                context?.let {
                    // Account type and account number are read from the encrypted session store
                    // under fixed keys.
                    val accountType =
                        EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION").toString()
                    val accountTitle = AccountType.getTitle(accountType, it)
                    val accountNo =
                        EncryptUtil.decryptData(it, "ACCOUNT_NO_SESSION")
                            .toString()
                    tvMaxPurchaseLabel.text = getString(R.string.accountNumber)
                    tvMaxPurchase.text = "${accountTitle}: $accountNo"
                }
                tvBuyLimitLabel.text = getString(R.string.issuePriceLabel)
                tvBuyLimit.text = data.data?.issuePrice.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.PRICE
                )?.let {
                    "$it ${data.data?.currency}"
                }
                tvSellLimitLabel.text = getString(R.string.couponGuidanceLabel)
                tvSellLimit.text = data.data?.coupon?.formatDecimalBO(
                    ModuleDecimal.COUNTER_DETAIL,
                    fieldDecimal = FieldDecimal.INVESTMENT_AMOUNT
                )?.let {
                    "$it%"
                }
            }
            layoutEstimatedTotal.apply {
                tvEstimatedName.text =
                    "${getString(R.string.subscriptionAmountLabel)} ".upperCase()
                // Placeholder total until the calculation result arrives.
                tvEstimatedPrice.text = "0.00 ${data.data?.currency}"
            }
            // Terms text for the acknowledgement block.
            binding.iclAgreement.tvTerm?.text = data.data?.terms

            // Runs the first calculation for the default amount without a loading indicator.
            calculateSubscriptionAmount(isShowLoading = false)
        }
    }

    /**
     * Sends the issue code, the raw selected value and the issue price; a null isShowLoading is
     * treated as true.
     */
    private fun calculateSubscriptionAmount(isShowLoading: Boolean? = true) {
        context?.let {
            mTradeTicketBondViewModel.calculateSubscriptionAmount(
                it,
                mNewIssueCode,
                mCurrentInvestmentAmount?.value,
                mCurrentTradeNewIssueModel?.data?.issuePrice,
                isShowLoading ?: true
            )
        }
    }


    /**
     * Server-side check with the typed password, email and client name; only on success is the
     * confirmation dialog shown, and confirming it calls subscribeNewIssue.
     */
    private fun validateNewIssue() {
        context?.let {
            mTradeTicketBondViewModel.validateNewIssue(
                it,
                mNewIssueCode,
                mCurrentTradeNewIssueModel?.data?.currency,
                mCurrentInvestmentAmount?.value,
                mCurrentTradeNewIssueModel?.data?.issuePrice,
                binding.iclPasswordConfirm.edtPassword.text.toString(),
                email, clientName,
                onSuccess = {
                    DialogConfirmTradeNewIssue(
                        mCurrentTradeNewIssueModel,
                        mCurrentInvestmentAmount,
                        mCurrentSubscriptionAmount,
                        mCurrentTradeNewIssueModel?.data?.currency
                    ) {
                        // Subscription is placed only from this confirmation callback.
                        subscribeNewIssue()
                    }.show(childFragmentManager, "TAG_DIALOG")
                }
            )
        }
    }

    /**
     * Places the order with the same code, currency, value, price, email and client name used in
     * validation, but without the password.
     */
    fun subscribeNewIssue() {
        context?.let {
            mTradeTicketBondViewModel.subscribeNewIssue(
                it,
                mNewIssueCode,
                mCurrentTradeNewIssueModel?.data?.currency,
                mCurrentInvestmentAmount?.value,
                mCurrentTradeNewIssueModel?.data?.issuePrice,
                email, clientName,
                onSuccess = { message ->
                    navigateToTradeScreen(message)
                }
            )
        }
    }

    /**
     * Posts a result on the activity's fragment manager that asks for the bonds trade screen,
     * replaces the nav host graph with the dashboard graph, and then shows the server message in a
     * snackbar.
     */
    private fun navigateToTradeScreen(message: String) {
        activity?.run {
            supportFragmentManager.apply {
                setFragmentResult(
                    "KEY_GO_TO_TRADE_SCREEN",
                    bundleOf(
                        "ARG_TO_DASH_BOARD" to ProductAccessType.BONDS.name,
                        "KEY_IS_FROM_SUBSCRIPTION_ORDER" to true
                    )
                )
            }

            Navigation.findNavController(
                this,
                R.id.nav_host_fragment
            ).setGraph(R.navigation.nav_graph_dash_board)
        }
        showSnackBarTrade(layoutInflater, message, binding.root)
    }

    /**
     * Dispatches clicks by comparing the clicked view with the bound views.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        binding.apply {
            when (v) {
                iclLayoutHeaderTradeTicket.ivBackCounterDetail -> activity?.onBackPressed()
                // Sets bonds as the shared product before opening search, and tags the request as
                // coming from the trade ticket.
                iclLayoutHeaderTradeTicket.ivSearchCounterDetail -> {
                    mTradeAndAccountShareViewModel.setCurrentProductAccess(ProductAccessType.BONDS)
                    val bundle =
                        bundleOf("NAME_SCREEN" to NameScreenToSearch.TRADE_TICKET.nameScreen)
                    findNavController().navigateWithAnim(
                        R.id.toSearchStockCompanies, bundle
                    )
                }

                // Enables or dims the subscribe button to match the checkbox.
                iclAgreement.cbAgreeToTheAcknowledgement -> {
                    setTriggerAcknowledgement()
                }

                iclNominalAmount.ivInfo -> {

                    // The offset centers the tooltip on the icon: a 300 px tooltip over a 60 px
                    // icon gives xoff -(300 - 60) / 2 = -120; the popup sits 3 dp below the icon.
                    context?.showInfoTooltip(
                        iclNominalAmount.ivInfo, toolTipContent,
                        xoff = -(toolTipWidth - iclNominalAmount.ivInfo.width) / 2,
                        yoff = Utils.convertDpToPixel(3f).toInt()
                    )
                }

                // Tapping the amount label behaves like tapping the dropdown arrow.
                iclNominalAmount.tvNominalAmount -> {
                    iclNominalAmount.ivDropdown.performClick()
                }

                iclNominalAmount.ivDropdown -> {
                    // While the field is focused, the first tap only clears focus so the focus
                    // listener commits and checks the amount; the dialog does not open.
                    if (isEditing) {
                        if (binding.iclNominalAmount.edtNominalAmount.visibility == View.VISIBLE) {
                            binding.iclNominalAmount.edtNominalAmount.clearFocus()
                        }
                        return
                    }
                    // A value that matches a preset is reformatted the same way as the list rows;
                    // any other value keeps its stored label, such as the custom-row label.
                    val currentAmount = (mCurrentInvestmentAmount?.text ?: "").toString().let {
                        val isValidateAmount =
                            mCurrentTradeNewIssueModel?.data?.investmentAmtList?.contains(
                                mCurrentInvestmentAmount?.value
                            ) ?: false
                        when {
                            isValidateAmount -> {
                                mCurrentInvestmentAmount?.value.formatDecimalBO(
                                    ModuleDecimal.TRADE_SCREEN,
                                    fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
                                ).toString()
                            }

                            else -> {
                                it
                            }
                        }
                    }
                    // Picks the dropdown row whose label equals the shown amount; falls back to the
                    // first row if no row matches, so the label built above must use the same
                    // formatting as the list rows.
                    val selectedIndex = mListInvestmentAmount.withIndex()
                        .firstOrNull { indexedValue -> currentAmount == indexedValue.value.text }?.index ?: 0
                    // The dialog gets a copy of the rows, so it cannot change this list.
                    val dialog = DialogNominalAmountBonds()
                    // The callback handles a pick: any index other than 0, including null, is a
                    // preset shown as a label and recalculated only if its value changed; index 0
                    // switches to typed entry.
                    dialog.setUpdateData(ArrayList(mListInvestmentAmount), currentAmount) { text, value, index ->
                        val beforeEditingValue = mCurrentInvestmentAmount?.value
                        if (index == null || index != 0) {
                            iclNominalAmount.tvNominalAmount.isVisible = true
                            iclNominalAmount.edtNominalAmount.isVisible = false
                            mCurrentInvestmentAmount = FundSource(text, value)
                            iclNominalAmount.tvNominalAmount.text = text
                            if (beforeEditingValue != value) {
                                calculateSubscriptionAmount()
                            }
                        } else {
                            iclNominalAmount.tvNominalAmount.isVisible = false
                            iclNominalAmount.edtNominalAmount.isVisible = true
                            // Picking the custom row stores its label with an empty value; the
                            // real amount is stored when the field loses focus.
                            mCurrentInvestmentAmount = FundSource(text, value)
                            // Text is cleared only when switching from a preset, so reopening the
                            // custom row keeps what was typed.
                            if (oldPositionDropdownList != 0) {
                                iclNominalAmount.edtNominalAmount.text?.clear()
                            }
                            // Forces the keyboard open so the user can type immediately.
                            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                            iclNominalAmount.edtNominalAmount.requestFocusEditText()
                        }
                        // A null index is stored as 0.
                        oldPositionDropdownList = index ?: 0
                    }
                    // Scrolls the dialog to the row matching the current amount.
                    dialog.setPositionToScroll(selectedIndex)
                    dialog.show(childFragmentManager, "TRADE_TICKET_DIALOG")
                }

                tvSubscribe -> {
                    // An unchecked acknowledgement makes the tap do nothing; a valid amount goes
                    // to server validation, otherwise the error dialog is shown.
                    if (iclAgreement.cbAgreeToTheAcknowledgement.isChecked) {
                        if(isInvestmentAmountValidated()) {
                            validateNewIssue()
                        } else {
                            showValidateMsgInvestmentAmount()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the typed text if there is any, otherwise the label. A typed amount passes when it is
     * not "0", has no minus sign and is at most the maximum. With a maximum of 1,000,000, typing
     * 1,500,000 fails while the field is visible; a missing maximum counts as 0, so any positive
     * typed amount fails.
     */
    private fun isInvestmentAmountValidated(): Boolean {
        val valueNominalAmount =
            binding.iclNominalAmount.run {
                val oldValue = edtNominalAmount.text.toString()
                val isNotEdited = oldValue.isBlank()
                if (isNotEdited) {
                    tvNominalAmount.text.toString()
                } else {
                    oldValue
                }
            }
        val maximumInvestmentAmount = mCurrentTradeNewIssueModel?.data?.maximumInvestmentAmt.formatDecimalBO(
            ModuleDecimal.TRADE_SCREEN,
            fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
        )
        // An amount that was not typed is accepted only while the input field is hidden
        return if (!binding.iclNominalAmount.edtNominalAmount.text.isNullOrBlank()
            && valueNominalAmount != "0"
            && !valueNominalAmount.contains("-")
            && (BigInteger(valueNominalAmount.replace(",", "")) <= BigInteger(
                maximumInvestmentAmount?.replace(
                    ",",
                    ""
                ) ?: "0"
            ))
        ) {
            true
        } else {
            !binding.iclNominalAmount.edtNominalAmount.isVisible
        }
    }

    /**
     * Reads the amount the same way as the check. An amount above the maximum gets the message
     * with the minimum, increment and maximum; any other failure gets the generic message.
     * Dismissing the alert puts focus back on the field.
     */
    private fun showValidateMsgInvestmentAmount() {
        val valueNominalAmount =
            binding.iclNominalAmount.run {
                val oldValue = edtNominalAmount.text.toString()
                val isNotEdited = oldValue.isBlank()
                if (isNotEdited) {
                    tvNominalAmount.text.toString()
                } else {
                    oldValue
                }
            }
        val maximumInvestmentAmount = mCurrentTradeNewIssueModel?.data?.maximumInvestmentAmt.formatDecimalBO(
            ModuleDecimal.TRADE_SCREEN,
            fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
        )
        val minimumInvestmentAmount = mCurrentTradeNewIssueModel?.data?.miniumInvestmentAmt.formatDecimalBO(
            ModuleDecimal.TRADE_SCREEN,
            fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
        )
        val incrementInvestmentAmount = mCurrentTradeNewIssueModel?.data?.incrementInvestmentAmt.formatDecimalBO(
            ModuleDecimal.TRADE_SCREEN,
            fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
        )
        val message = when {
            BigInteger(valueNominalAmount.replace(",", "")) > BigInteger(
                (maximumInvestmentAmount?.replace(",", "")
                    ?: "0")
            ) -> {
                getString(
                    R.string.nominalAmountMaxValueErrorLabel,
                    minimumInvestmentAmount, incrementInvestmentAmount, maximumInvestmentAmount
                )
            }

            else -> {
                getString(R.string.nominalAmountErrorLabel)
            }
        }
        context?.showAlertDialog(
            mess = message,
            isCancelable = false,
            callBack = {
                binding.iclNominalAmount.edtNominalAmount.requestFocusEditText()
            }
        )
    }

    /**
     * Focuses the field and puts the cursor after the last character.
     */
    private fun EditText.requestFocusEditText() {
        this.requestFocus()
        this.setSelection(this.text?.length ?: 0)
    }

    /**
     * Button state follows the acknowledgement checkbox.
     */
    private fun setTriggerAcknowledgement() {
        binding.tvSubscribe.setOpacityEnable(binding.iclAgreement.cbAgreeToTheAcknowledgement.isChecked)
    }

    /**
     * Launched on the main dispatcher so loading callbacks can toggle the views; while loading,
     * the shimmer is shown and the content and scroll areas are hidden.
     */
    fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                ctContentTradeTicketBottom.visibility = if (isShow) View.GONE else View.VISIBLE
                scrollTradeTicket.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Argument keys read by the lazy code and email properties.
         */
        const val NEW_ISSUE_CODE = "NEW_ISSUE_CODE"
        const val NEW_ISSUE_EMAIL = "NEW_ISSUE_EMAIL"
        const val LIMIT_NUMBER_NOMINAL = 10
        const val VALUE_NOMINAL_AMOUNT_DEFAULT = "0"
    }
}
