/*
 * Shows the fund basket cart in one of three modes, chosen by the CART_ARG string argument: edit
 * (CART_EDIT), confirm (CART_CONFIRM), or the default view used when the argument is missing or
 * anything else. loadData asks TradeCartViewModel for the cart. Its LiveData observer shows
 * available cash, fills the name list and passes the basket to TradeCastBasketShareViewModel. Each
 * layout pass of the name list then copies its rows into the value list. Both view models are
 * scoped to the nav graph, so the edit and default screens read and change the same cart state,
 * and the onLoading callback swaps the content for a shimmer while requests run.
 */
package com.fenlaza.pmobile3.ui.screens.trade.cart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CartBasketOrderAdapter
import com.fenlaza.pmobile3.adapter.NameCartAdapter
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentCartBinding
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setTextViewEnable
import com.fenlaza.pmobile3.model.UpdateCartBasketModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeBasketOrderModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogConfirmCartBasketFund
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogConfirmDeleteBasket
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.trade.TradeCartViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeCastBasketShareViewModel

class CartFragment : BaseFragment() {

    /**
     * Scoped to nav_graph_cash_basket rather than this fragment, so the loaded basket and
     * mIsReload survive navigation between the cart screens of that graph.
     */
    private val mTradeCartViewModel: TradeCartViewModel by navGraphViewModels(R.id.nav_graph_cash_basket)

    private val mTradeCastBasketShareViewModel: TradeCastBasketShareViewModel by navGraphViewModels(R.id.nav_graph_cash_basket)

    /**
     * Null between onDestroyView and the next onCreateView; every access goes through ?. so late
     * callbacks from the view models do nothing once the view is gone.
     */
    private var mFragmentCartBinding: FragmentCartBinding? = null

    /**
     * Created in onCreate, before onViewCreated wires it into rvValueCart, so it is initialised
     * before any use in this file.
     */
    lateinit var mCartBasketOrderAdapter: CartBasketOrderAdapter

    lateinit var mCartNameBasketAdapter: NameCartAdapter

    /**
     * Holds the last alert or delete-confirm dialog so dismissDialogFromAppsFlyers can close it;
     * the password dialog is shown through childFragmentManager and is not stored here.
     */
    private var dialogGlobal: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is true only when the argument equals CART_EDIT; a missing bundle makes the
        // comparison null == CART_EDIT, which is false.
        mCartBasketOrderAdapter = CartBasketOrderAdapter(arguments?.getString(CART_ARG) == CART_EDIT)

        mCartNameBasketAdapter = NameCartAdapter(arguments?.getString(CART_ARG) == CART_EDIT)
    }

    override fun loadData() {
        super.loadData()
        // Skipped when the fragment has no activity; false and onLoading are passed straight
        // through to the view model.
        activity?.let { mTradeCartViewModel.getListCart(it, false, onLoading) }
    }

    override fun onResume() {
        super.onResume()
        this.setSensitivePage(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentCartBinding = FragmentCartBinding.inflate(inflater)

        return mFragmentCartBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFragmentCartBinding = null
    }

    /**
     * initListener must run after setupRecyclerView and after onCreate built the adapters, because
     * edit mode registers a callback on mCartNameBasketAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        setupRecyclerView()

        initListener()

        initObserver()

        // Only a true flag is forwarded, so a false value never reaches setReloadData.
        if (mTradeCartViewModel.mIsReload) {
            setReloadData(mTradeCartViewModel.mIsReload)
        }

    }

    private fun setupRecyclerView() {
        // rvCounterCart holds the name column and rvValueCart the value column; the value adapter
        // has no source of its own and is fed from the name adapter.
        mFragmentCartBinding?.run {
            rvValueCart.adapter = mCartBasketOrderAdapter

            // Keep the value list in sync with the name list once the name list has been laid out
            rvCounterCart.layoutManager = object : LinearLayoutManager(activity) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Posting defers the copy until the current layout pass has finished. Every
                    // completed layout of the name list overwrites the value list with the name
                    // adapter's current data, keeping the rows aligned.
                    rvValueCart.post {
                        mCartBasketOrderAdapter.setList(mCartNameBasketAdapter.getData())
                    }
                }
            }

            rvCounterCart.adapter = mCartNameBasketAdapter
        }
    }

    private fun initObserver() {
        // Fires on each new basket. With no context the name list is cleared to an empty list
        // rather than left stale.
        mTradeCartViewModel.mListBasketOrderLiveData.observe(viewLifecycleOwner, {
            updateUIWithBasket(it)

            mCartNameBasketAdapter.setList(
                context?.let { context -> mTradeCartViewModel.getListBasketOrder(context, it.basketOrders) }
                    ?: arrayListOf()
            )

            mTradeCastBasketShareViewModel.setBasketOrder(it)
        })

        mTradeCartViewModel.mToastMessageLiveData.observe(viewLifecycleOwner, {
            // A toast is shown only when data() returns non-null and an activity is attached.
            it?.data()?.let {
                activity?.let { it1 ->
                    it1.showCustomToast(
                        it
                    )
                }
            }
        })

    }

    private fun updateUIWithBasket(data: TradeBasketOrderModel?) {
        mFragmentCartBinding?.run {
            iclCastBasketBottom.tvAvailableCash.text = data?.availableCash
        }
    }

    private fun initListener() {
        mFragmentCartBinding?.run {
            iclTradeCastBasketHeader.tvTradeLiveAccount.setOnClickListener {
                activity?.onBackPressed()
            }

            iclTradeCastBasketHeader.btnBack.setOnClickListener {
                activity?.onBackPressed()
            }

            // The mode is read again here. Missing or unknown values fall into the else branch,
            // which is the default checkout mode.
            when (arguments?.getString(CART_ARG)) {
                CART_EDIT -> {
                    // The adapter reports a boolean that enables or disables the Remove button,
                    // which initViews starts disabled.
                    mCartNameBasketAdapter.setCallback {
                        iclCastBasketBottom.tvTradeClick.setTextViewEnable(it)
                    }

                    iclTradeCastBasketHeader.tvSave.visibility = View.VISIBLE

                    // The update request is sent and the screen is left right away, without
                    // waiting for its result.
                    iclTradeCastBasketHeader.tvSave.setOnClickListener {
                        updateCartFund()
                        activity?.onBackPressed()
                    }

                    iclTradeCastBasketHeader.ivTradeToggle.visibility = View.GONE


                    iclCastBasketBottom.tvTradeClick.setOnClickListener {
                        // Taken once per click and reused inside the dialog callback, so the IDs
                        // deleted are the ones counted in the message.
                        val listDelete = mCartBasketOrderAdapter.getListDelete()
                        if (listDelete.isEmpty()) {
                            return@setOnClickListener
                        } else {
                            context?.let { context ->
                                dialogGlobal = context.showDialogConfirmDeleteBasket(
                                    getString(
                                        R.string.messDeleteOrderLabel,
                                        mCartBasketOrderAdapter.getListDelete().size.toString()
                                    )
                                ) {
                                    // joinToString uses ", " as its separator and the spaces are
                                    // then stripped, e.g. IDs 12 and 34 become "12, 34" and then
                                    // "12,34".
                                    mTradeCartViewModel.deleteCartBasketOrder(
                                        context = context,
                                        listDelete.joinToString { it.basketID.toString() }
                                            .replace(" ", "")
                                    ) {
                                        // Runs only after deletion succeeds: the shared cart is
                                        // reloaded for the screen below, this edit screen is
                                        // popped, and a success toast is shown.
                                        mTradeCartViewModel.getListCart(
                                            context,
                                            false,
                                            onLoading
                                        )
                                        mainActivity?.onBackPressed()
                                        activity?.let { it1 ->
                                            it1.showCustomToast(
                                                getString(R.string.removed_from_cart_successfully)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // In confirm mode the header toggle is only a way back; initViews already swapped
                // the bottom bar for the confirm bar.
                CART_CONFIRM -> {
                    iclTradeCastBasketHeader.ivTradeToggle.setOnClickListener {
                        activity?.onBackPressed()
                    }
                }
                else -> {
                    iclCastBasketBottom.tvTradeClick.setOnClickListener {
                        context?.let { context ->
                            val listData =
                                mTradeCartViewModel.mListBasketOrderLiveData.value?.basketOrders
                            // The check uses the last basket held by the view model's LiveData, so
                            // an unloaded or empty cart shows an alert instead of validating.
                            if (listData.isNullOrEmpty()) {
                                dialogGlobal =
                                    context.showAlertDialog(
                                        getString(R.string.cartIsEmptyLabel),
                                        getString(R.string.okLabel)
                                    )
                            } else {
                                // The password dialog opens only from validateBasket's callback,
                                // and the success screen opens only from confirmCartBasketOrder's
                                // callback, giving the order validate → password → confirm →
                                // navigate.
                                mTradeCartViewModel.validateBasket(context) {
                                    val dialog = DialogConfirmCartBasketFund() { password, emailNotification ->
                                        mTradeCartViewModel.confirmCartBasketOrder(
                                            context = context,
                                            password = password,
                                            isEmailNotify = emailNotification
                                        ) {
                                            findNavController().navigateWithAnim(
                                                R.id.toOrderSuccessfully,
                                                bundleOf(
                                                    "TRADE_SCREEN" to ProductAccessType.FUNDS.name
                                                )
                                            )
                                        }
                                    }
                                    dialog.show(childFragmentManager, DIALOG_CART)
                                }
                            }
                        }
                    }

                    // Opens this same fragment again with CART_EDIT. The shared view models mean
                    // the edit screen sees the same basket.
                    iclTradeCastBasketHeader.ivTradeToggle.setOnClickListener {
                        setNavigate(R.id.toCartEditFragment, CART_EDIT)
                    }
                }
            }
            // The header and body scroll views mirror each other's horizontal offset. Setting a
            // scrollX equal to the current one does not fire another scroll change, so the two
            // listeners do not loop forever.
            scTitle.setOnScrollChangeListener { _: View?, i1: Int, _: Int, _: Int, _: Int ->
                rvhInfoCart.scrollX = i1
            }
            rvhInfoCart.setOnScrollChangeListener { _: View?, i1: Int, _: Int, _: Int, _: Int ->
                scTitle.scrollX = i1
            }
        }
    }

    /**
     * Sends nothing if the fragment has no context or no view. The server call shows a toast and
     * is told not to reload.
     */
    private fun updateCartFund() {
        context?.let { context ->
            mFragmentCartBinding?.let {
                mTradeCartViewModel.updateCartBasketOrder(
                    context, mapListUpdateCartToJson(
                        mCartBasketOrderAdapter.getListData()
                    ), isShowToast = true, isReload = false, onLoading = onLoading
                )
            }
        }
    }

    private fun setNavigate(navigateId: Int, bundleArg: String) {
        findNavController().navigateWithAnim(
            navigateId,
            bundleOf(
                CART_ARG to bundleArg
            )
        )
    }

    /**
     * Each adapter row is rebuilt with only basketID, fundCode and invAmount, so other fields
     * never reach the request. invAmount is passed through formatDecimal with
     * NUM_TAKE_AMOUNT_REPORT and then has its commas removed, so a formatted "1,234.5" is sent as
     * "1234.5"; a null result stays null.
     */
    private fun mapListUpdateCartToJson(listCart: ArrayList<UpdateCartBasketModel>): String {
        val gson = Gson()

        val listRequest = listCart.map {
            UpdateCartBasketModel(
                basketID = it.basketID,
                invAmount = it.invAmount.formatDecimal(
                    NUM_TAKE_AMOUNT_REPORT
                )?.replace(
                    ",",
                    ""
                ),
                fundCode = it.fundCode
            )
        }

        return gson.toJson(listRequest)
    }

    private fun initViews() {
        mFragmentCartBinding?.run {
            val iclCastBasketHeader = iclTradeCastBasketHeader
            // Sets static labels and icons per mode; click handling for the same modes is set in
            // initListener.
            when (arguments?.getString(CART_ARG)) {
                CART_EDIT -> {
                    iclCastBasketHeader.tvTradeLiveAccount.text = getString(R.string.editCartLabel)

                    iclCastBasketHeader.ivTradeToggle.visibility = View.GONE

                    // The button starts selected but disabled; the name adapter's callback enables
                    // it later.
                    iclCastBasketBottom.tvTradeClick.isSelected = true

                    iclCastBasketBottom.tvTradeClick.setTextViewEnable(false)

                    iclCastBasketBottom.tvTradeClick.text = getString(R.string.removeLabel)
                }
                CART_CONFIRM -> {
                    iclCastBasketHeader.tvTradeLiveAccount.text =
                        getString(R.string.orderConfirmationLabel)

                    iclCastBasketHeader.ivTradeToggle.setImageResource(R.drawable.ic_close_dialog)

                    iclCastBasketBottom.root.visibility = View.GONE

                    iclCastBasketBottomConfirm.root.visibility = View.VISIBLE
                }
                else -> {
                    iclCastBasketHeader.tvTradeLiveAccount.text = getString(R.string.cartLabel)

                    iclCastBasketHeader.ivTradeToggle.setImageResource(R.drawable.ic_edit_pencil_header)

                }
            }
        }
    }

    /**
     * Declared as a property so the same lambda can be passed to every view model request; it is
     * initialised at construction, before loadData or any listener can use it.
     */
    private val onLoading: (Boolean) -> Unit = {
        showShimmerLoading(it)
    }

    private fun showShimmerLoading(isShow: Boolean) {
        mFragmentCartBinding?.run {
            layoutShimmer.root.setShowShimmer(isShow)
            // While loading, both the data layout and the bottom bar are hidden so no action can
            // be taken on a half-loaded cart.
            layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
            llCastBasketBottom.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    companion object {

        /**
         * Decimal count handed to formatDecimal when amounts are serialised in
         * mapListUpdateCartToJson.
         */
        private const val NUM_TAKE_AMOUNT_REPORT = 1

        /**
         * Bundle key read in onCreate, initViews and initListener, and written by setNavigate.
         */
        private const val CART_ARG = "CART_ARG"

        private const val CART_EDIT = "CART_EDIT"

        private const val CART_CONFIRM = "CART_CONFIRM"

        private const val DIALOG_CART = "DIALOG_CART"

        @JvmStatic
        fun newInstance() = CartFragment()
    }

    /**
     * Closes only the dialog kept in dialogGlobal; does nothing if none was shown.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }
}
