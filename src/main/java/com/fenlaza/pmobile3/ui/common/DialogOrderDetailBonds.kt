/*
 * Builds a bottom sheet from one parcelable bond order and lets the user amend, withdraw or answer
 * a requoted price. onCreateDialog inflates the binding, installs it in a lazily created
 * BottomSheetDialog and then runs the init steps in a fixed order: it fetches server time, sets
 * static texts, wires clicks and observers, attaches the history list and fills the fields. Amend
 * and withdraw go back to the caller through callBack. Requote amend and reject go to
 * TradeViewModel, and their results come back through a lambda or through LiveData and update the
 * same requote view.
 */
package com.fenlaza.pmobile3.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.OrderHistoryItemAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.OrderRequotedPriceBonds
import com.fenlaza.pmobile3.databinding.DialogOrderDetailBondsBinding
import com.fenlaza.pmobile3.extensions.convertStringToInt
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.getTextNullDefault
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import com.fenlaza.pmobile3.utils.formatDateBondDetail
import com.fenlaza.pmobile3.utils.parseBondDate
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

/**
 * Bottom sheet showing one bond order, with amend, withdraw and requote actions. The order travels
 * in the arguments Bundle, but both callbacks live only in fields. A fragment the system recreates
 * would have them null, so onCreate closes it.
 */
class DialogOrderDetailBonds : DialogFragment() {
    companion object {
        const val BUTTON_ENABLED = 1.0f

        /**
         * Bundle key used both by newInstance to store the order and by the lazy mOrderDetail to
         * read it back.
         */
        private const val ORDER_DETAIL_ARG = "ORDER_DETAIL_ARG"
        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeOrderDetailBondsModel,
            cbCloseDialog: (() ->  Unit)? = null,
            callBack: (isAmend: Boolean, passwordRequire: Boolean) -> Unit
        ) =
            DialogOrderDetailBonds().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER_DETAIL_ARG, orderDetailArg)
                }
                // The callbacks are set directly on the new instance, outside the Bundle, so only
                // this instance holds them.
                this.callBack =  callBack
                this.mCallBackCloseDialog = cbCloseDialog
            }
    }

    /**
     * First argument is true for amend and false for withdraw; the second passes the order's
     * passwordRequire flag.
     */
    private var callBack: ((Boolean, Boolean) -> Unit)? = null

    private var mCallBackCloseDialog: (() -> Unit)? = null

    /**
     * Set in onCreateDialog and cleared in onDestroyView. Late results reach the views only
     * through safe calls, so once the binding is null they are dropped.
     */
    internal var mDialogOrderDetailBinding: DialogOrderDetailBondsBinding? = null

    private lateinit var mOrderHistoryItemAdapter: OrderHistoryItemAdapter

    /**
     * Lazy so that requireContext is first called in onCreateDialog, once the fragment is
     * attached; the buttons dismiss this same instance.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireContext())
    }

    /**
     * Null when there is no activity or its application is not an AppApplication; then server time
     * is never requested and its observer is never attached.
     */
    private val authenticateViewModel: AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { application ->
            AuthenticateViewModel(application)
        }
    }

    private val tradeViewModel: TradeViewModel by viewModels()

    /**
     * Read once on first access. If the arguments are missing, every field below falls back to its
     * null default and the action buttons stay disabled.
     */
    private val mOrderDetail: TradeOrderDetailBondsModel? by lazy {
        arguments?.getParcelable(ORDER_DETAIL_ARG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system restored this fragment, so the fields set by
        // newInstance are gone.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialogOrderDetailBinding = DialogOrderDetailBondsBinding.inflate(layoutInflater)
        mOrderHistoryItemAdapter = OrderHistoryItemAdapter()

        val root = mDialogOrderDetailBinding!!.root
        root.setHideKeyboardOnTouchOutside()
        bottomSheetDialog.setContentView(root)
        bottomSheetDialog.setHeightBottomSheetDialog(requireContext())

        // The adapter must exist before setupRecyclerView and updateDataForViews use it. initViews
        // sets the requote display type before any server time arrives.
        initData()
        initViews()
        initActions()
        initObserver()
        setupRecyclerView()
        updateDataForViews()

        return bottomSheetDialog
    }

    private fun initData() {
        // Comparing with false means a null requoteExpired, or a missing bondOrderInfoResult, does
        // not trigger the fetch.
        val isNotRequotedExpired = mOrderDetail?.bondOrderInfoResult?.requoteExpired == false

        if (isNotRequotedExpired) {
            authenticateViewModel?.getServerTime()
        }
    }

    private fun updateDataForViews() {
        val binding = mDialogOrderDetailBinding ?: return

        binding.layoutStockProduct.apply {
            tvStockName.text = mOrderDetail?.bondOrderInfoResult?.issuerName
            tvProductIcon.text = mOrderDetail?.bondOrderInfoResult?.product
            setBackGroundProductIcon(
                cardCounterProduct,
                mOrderDetail?.bondOrderInfoResult?.product.toString()
            )
            val date = mOrderDetail?.bondOrderInfoResult?.maturityDate
            // An empty or null maturity date marks a perpetual bond, so the perp label is shown in
            // place of a date.
            val maturityDate = if (isNotNullOrEmpty(date)) {
                date?.parseBondDate()?.formatDateBondDetail()
            } else {
                getString(R.string.perpLabel)
            }
            // Joins currency, coupon and maturity with spaces: "USD", 4.25 and a formatted date
            // give "USD 4.25 <date>". A null part is printed by string templates as "null".
            tvSymbol.text = "${mOrderDetail?.bondOrderInfoResult?.counterCurrency} " +
                    "${mOrderDetail?.bondOrderInfoResult?.couponRate} $maturityDate"
        }

        binding.tvOrderStatus.text =
            mOrderDetail?.bondOrderInfoResult?.status
        // The colour is looked up by resource name, and the black label is swapped for the regular
        // one before the lookup.
        val statusColor =
            if (mOrderDetail?.bondOrderInfoResult?.statusColor == binding.root.context.getString(
                    R.string.blackColorLabel
                )
            ) {
                binding.root.context.getString(R.string.regularColorLabel)
            } else {
                mOrderDetail?.bondOrderInfoResult?.statusColor
            }

        binding.tvOrderStatus.setTextColor(
            getColorResourcesByName(
                binding.root.context,
                statusColor
            )
        )

        /** Start Order Detail View **/
        binding.iclItemOrderDetail.apply {
            context?.let {
                // Only applied while the fragment has a context.
                root.setBackgroundColor(ContextCompat.getColor(it, R.color.colorSurface2Variant1))
            }
            root.setPadding(0, 0, 0, 0)

            iclOrderNo.tvOrderTitle.text = getString(R.string.orderNo)
            iclOrderNo.tvOrderValue.text = mOrderDetail?.orderNo.getTextNullDefault()

            iclOrderType.tvOrderTitle.text = getString(R.string.settlementCurrencyLabel)
            iclOrderType.tvOrderValue.text = mOrderDetail?.bondOrderInfoResult?.settlementCurrency.toString().getTextNullDefault()

            iclSide.tvOrderTitle.text = getString(R.string.actionLabel)
            val side = mOrderDetail?.bondOrderInfoResult?.sideDesc
            iclSide.tvOrderValue.text = side.toString().getTextNullDefault()
            // The side text also picks its colour through OrderDetailType.getColor.
            iclSide.tvOrderValue.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    OrderDetailType.getColor(side.toString())
                )
            )

            // A bond order shows only indicative price and nominal amount; the equity-style rows
            // are hidden below.
            iclIndicativePrice.root.visibility = View.VISIBLE
            iclNominalAmount.root.visibility = View.VISIBLE

            iclIndicativePrice.tvOrderTitle.text = getString(R.string.indicativePriceLabel)
            iclIndicativePrice.tvOrderValue.text = mOrderDetail?.bondOrderInfoResult?.orderPrice.formatDecimalBO(
                ModuleDecimal.ORDER_STATUS,
                fieldDecimal = FieldDecimal.PRICE
            ).getTextNullDefault()


            iclNominalAmount.tvOrderTitle.text = getString(R.string.nominalAmountLabel)
            iclNominalAmount.tvOrderValue.text = mOrderDetail?.bondOrderInfoResult?.orderQty.formatDecimalBO(
                ModuleDecimal.ORDER_STATUS,
                fieldDecimal = FieldDecimal.NOMINAL_AMOUNT
            ).getTextNullDefault()

            // Price, quantity, validity, payment type, currency and fill rows do not apply to
            // bonds here.
            iclPrice.root.visibility = View.GONE
            iclQty.root.visibility = View.GONE
            iclValidity.root.visibility = View.GONE
            iclPaymentType.root.visibility = View.GONE
            iclCurrency.root.visibility = View.GONE
            iclFillDuring.root.visibility = View.GONE

        }
        /** End Order Detail View **/

        /** Start Order History **/
        mOrderHistoryItemAdapter.setList(
            ArrayList(mOrderDetail?.bondOrderHistoryResults ?: emptyList()),
            product = mOrderDetail?.bondOrderInfoResult?.product
        )
        /** End Order History **/


        binding.tvOrderAmend.setEnableButton(
            isNotNullOrEmpty(mOrderDetail?.amendURI) &&
                    mOrderDetail?.bondOrderInfoResult?.requoteOrder != true
        )
        // Amend above needs an amend URI and an order that is not a requote; withdraw needs only a
        // withdraw URI.
        binding.tvOrderWidthDraw.setEnableButton(
            isNotNullOrEmpty(mOrderDetail?.withdrawURI)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val binding = mDialogOrderDetailBinding ?: return

        // toUpperCase with no argument uses the device's default locale.
        binding.tvOrderAmend.text = getString(R.string.amendLabel).toUpperCase()
        binding.tvOrderWidthDraw.text = getString(R.string.WithdrawLabel).toUpperCase()
        binding.iclItemOrderDetail.root.visibility = View.VISIBLE
        binding.recycleItemDetail.visibility = View.GONE
        binding.llValidity.visibility = View.GONE
        binding.containerMessage.visibility = View.GONE
        binding.tvPrice.text = getString(R.string.indicativePriceLabel)
        binding.tvThirdStatusOrderHistory.text = getString(R.string.nominalAmountLabel)


        binding.orderRequotedPriceView.apply {
            // The requote panel is shown only for orders flagged as requoted.
            visibility = if (mOrderDetail?.bondOrderInfoResult?.requoteOrder == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (visibility == View.VISIBLE) {
                // If requoteExpired is true, the mode is EXPIRED. Otherwise, a present
                // requoteSendTimeExpired gives AMEND and a null one gives EXPIRED, so a requote
                // with no expiry time still counts as expired.
                displayType = (
                    if (mOrderDetail?.bondOrderInfoResult?.requoteExpired == true) {
                        OrderRequotedPriceBonds.EXPIRED
                    } else {
                        mOrderDetail?.bondOrderInfoResult?.requoteSendTimeExpired?.let {
                            OrderRequotedPriceBonds.AMEND
                        } ?: run {
                            OrderRequotedPriceBonds.EXPIRED
                        }
                    }
                )
            }

            // Falls back to "0.000" when the formatter returns null.
            priceBonds = (
                mOrderDetail?.bondOrderInfoResult?.requoteSendPrice.formatDecimalBO(
                    ModuleDecimal.ORDER_STATUS,
                    fieldDecimal = FieldDecimal.PRICE
                ) ?: "0.000"
            )

            hasPassword = (mOrderDetail?.passwordRequire == true)
            // With no expiry time the timer starts from 0.
            timer = (mOrderDetail?.bondOrderInfoResult?.requoteSendTimeExpired ?: 0)

        }
        /** End Order Requoted */
    }

    private fun initActions() {
        val binding = mDialogOrderDetailBinding ?: return
        val isPasswordRequired = mOrderDetail?.passwordRequire == true

        // Close dismisses first and then notifies. Amend and withdraw below notify first and then
        // dismiss.
        binding.tvOrderClose.setOnClickListener {
            bottomSheetDialog.dismiss()
            mCallBackCloseDialog?.invoke()
        }

        binding.tvOrderAmend.setOnClickListener {
            callBack?.invoke(true, isPasswordRequired)
            bottomSheetDialog.dismiss()
        }

        binding.tvOrderWidthDraw.setOnClickListener {
            callBack?.invoke(false, isPasswordRequired)
            bottomSheetDialog.dismiss()
        }

        binding.orderRequotedPriceView.apply {
            // The first lambda value is sent as the price and only when it is non-null. The URL
            // drops its first slash, so "/a/b" becomes "a/b". An order quantity that does not
            // parse as an Int, such as "1000.5", is sent as 0.
            mButtonLeftOnClick = { quantity, password, option ->
                quantity?.let {
                    tradeViewModel.tradeOrderDetailsAmenBonds(
                        requireContext(),
                        url = mOrderDetail?.amendURI?.replaceFirst("/", "", false).orEmpty(),
                        password = password,
                        counterID = mOrderDetail?.bondOrderInfoResult?.counterID.orEmpty(),
                        exChange = mOrderDetail?.bondOrderInfoResult?.exchange.orEmpty(),
                        nominalAmount = mOrderDetail?.bondOrderInfoResult?.orderQty?.toIntOrNull() ?: 0,
                        price = it,
                        action = mOrderDetail?.bondOrderInfoResult?.side.convertStringToInt(),
                        currency = mOrderDetail?.bondOrderInfoResult?.settlementCurrency.orEmpty(),
                        mode = option) { result ->
                        mDialogOrderDetailBinding?.iclItemOrderDetail?.iclIndicativePrice?.tvOrderValue?.text =
                            result?.bondWithdrawInfoDto?.orderPrice.toString().formatDecimalBO(
                                ModuleDecimal.ORDER_STATUS,
                                fieldDecimal = FieldDecimal.PRICE
                            ).getTextNullDefault()
                        // A returned amend result switches the panel to RESULT with the server
                        // message, and the indicative price row above shows the returned order
                        // price.
                        message = (result?.msg.toString())
                        displayType = (OrderRequotedPriceBonds.RESULT)
                    }
                }

            }

            // Rejecting needs an order number. Its outcome arrives through mRejectStatus, not
            // through a lambda.
            mButtonRightOnClick = { password ->
                mOrderDetail?.orderNo?.let {
                    tradeViewModel.rejectRequoted(context, password = password, orderNo = it)
                }
            }
        }
    }

    private fun initObserver() {
        // On success the requote panel shows the message in RESULT mode. On failure the message
        // goes to an alert on the hosting activity.
        tradeViewModel.mRejectStatus.observe(this) {
            it?.let { status ->
                if (status.isSuccess()) {
                    mDialogOrderDetailBinding?.orderRequotedPriceView?.apply {
                        message = (status.msg.toString())
                        displayType = (OrderRequotedPriceBonds.RESULT)
                    }
                } else {
                    activity?.showAlertDialog(status.msg.toString())
                }
            }
        }

        authenticateViewModel?.mServerTimeModelLiveData?.observe(this) {
            mDialogOrderDetailBinding?.orderRequotedPriceView?.apply {
                // sTime is taken as seconds. If it is missing or not numeric, the device clock
                // divided by 1000 is used, so the countdown still runs.
                val seconds = it.data()?.sTime?.toLongOrNull() ?: (System.currentTimeMillis() / 1000)
                currentTime = seconds
            }
        }
    }

    private fun setupRecyclerView() {
        val binding = mDialogOrderDetailBinding ?: return
        // The adapter already holds the list from updateDataForViews when it is attached here.
        binding.rvOrderHistory.adapter = mOrderHistoryItemAdapter
        binding.rvOrderHistory.layoutManager = LinearLayoutManager(activity)
    }

    override fun onResume() {
        super.onResume()
        // Logs when either the issuer name or the quantity is non-blank. This runs on every
        // resume, so the event can repeat for one dialog.
        if (!mOrderDetail?.bondOrderInfoResult?.issuerName.isNullOrBlank()
            || !mOrderDetail?.bondOrderInfoResult?.orderQty.isNullOrBlank()
        ) {
            FirebaseExt.logEvent(
                "trade_bond_orderDetail",
                "counter_name" to mOrderDetail?.bondOrderInfoResult?.issuerName.toString(),
                "nominal_amount" to mOrderDetail?.bondOrderInfoResult?.orderQty.toString(),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so that callbacks and observers that fire after the view is gone find a
        // null binding.
        mDialogOrderDetailBinding = null
    }
}
