/*
 * Shows the user's order alerts as a list and opens order-detail dialogs when an item is tapped.
 * loadData asks OrderAlertViewModel for the alerts and drives a shimmer while they load.
 * initObserver watches the resulting LiveData, fills the adapter and switches between the list and
 * an empty or offline page. A tap on a bonds alert fetches bond details; any other alert fetches
 * order details through AccountDetailOrderViewModel, using a URL chosen by product. The detail
 * dialog can then open a withdraw or amend dialog, and all of these are shown on
 * childFragmentManager under fixed tags.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.OrderAlertAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentMeAlertsOrderBinding
import com.fenlaza.pmobile3.extensions.getUrlOrderDetailByProduct
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.responseapimodel.OrderAlert
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.extractMarket
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogOrderDetail
import com.fenlaza.pmobile3.ui.common.DialogOrderDetailBonds
import com.fenlaza.pmobile3.ui.common.DialogOrderDetailFund
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmen
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmenBonds
import com.fenlaza.pmobile3.ui.common.DialogWithDrawCancelFund
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.OrderAlertViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlertOrderScreen : BaseFragment() {
    /**
     * Kept until onDestroy rather than onDestroyView, so a recreated view reuses the same inflated
     * tree and the adapter already attached to it.
     */
    private var mBinding: FragmentMeAlertsOrderBinding? = null
    /**
     * Created only in setUpRecyclerView; before that the observer's safe calls leave nothing in
     * the list.
     */
    var mOrderAlertAdapter: OrderAlertAdapter? = null
    private val mOrderAlertViewModel: OrderAlertViewModel by viewModels()
    private val mTradeOrderViewModel: AccountDetailOrderViewModel by viewModels()
    private val mInboxViewModel: InboxViewModel by viewModels()
    /**
     * Makes sure the adapter and click handler are created once per fragment instance.
     */
    private var isFirstTimeCreateView = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists, without a parent container.
        if (mBinding == null) {
            mBinding = FragmentMeAlertsOrderBinding.inflate(inflater)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept across view recreation (see onCreateView), so the adapter is wired
        // only once; observers are bound to each new view lifecycle, since the previous one
        // removes them when its view is destroyed.
        if (isFirstTimeCreateView) {
            setUpRecyclerView()
            isFirstTimeCreateView = false
        }
        initObserver()
    }

    override fun loadData() {
        super.loadData()
        // Skips loading entirely when the fragment is not attached to an activity.
        val context = activity ?: return
        // The first callback refreshes the alert and inbox counts only while the fragment is
        // visible; the second passes the loading flag to the shimmer.
        mOrderAlertViewModel.getListOrderAlert(context, {
            if (isVisible) {
                mInboxViewModel.getAlertAndInboxCount(context)
            }
        }, { show -> showShimmerLoading(show) })
    }

    private fun showShimmerLoading(show: Boolean) {
        // Posts to the main dispatcher so the loading callback may come from any thread; the scope
        // is not tied to the lifecycle, hence the null-safe binding access.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                layoutShimmer.root.setShowShimmer(show)
                // Only the show case hides content; after loading, updateEmptyView in the observer
                // decides what becomes visible.
                if (show) {
                    llHaveData.visibility = View.GONE
                    tvPageNotData.visibility = View.GONE
                }
            }
        }
    }

    /**
     * funtion initObserver: khởi tạo observer cho các biến
     */
    fun initObserver() {
        mOrderAlertViewModel.mListOrderAlert.observe(this.viewLifecycleOwner, Observer {
            // Items are replaced only for a non-null model; otherwise the adapter keeps its
            // previous items.
            handleSuccessResult(it) { model ->
                if (model != null) {
                    mOrderAlertAdapter?.items = model.orderAlerts.toMutableList()
                }
            }

            // Runs on every emission, outside the success callback, so the empty page reflects
            // whatever the adapter currently holds.
            updateEmptyView(mOrderAlertAdapter?.items)
        })
    }

    /**
     * With the default null argument the list counts as empty and the empty page is shown.
     */
    fun updateEmptyView(list: List<*>? = null) {
        val context = this.context
        mBinding?.apply {
            // Without a context the screen is treated as offline and shows the network-error text
            // and icon.
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                if (isNetworkAvailable) getString(R.string.emptyOrderAlertLabel) else getString(
                    R.string.stockAnalystNotNetWorkLabel
                ),
                if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                list.isNullOrEmpty()
            )

            // Always the opposite of the empty-page flag passed above, so exactly one of the two
            // is meant to be visible.
            llHaveData.isVisible = !list.isNullOrEmpty()
        }
    }

    private fun getUrlOrderAlertDetail(model: OrderAlert): String {
        // Fund products build their URL from product and order number; all others strip the first
        // "/" from orderDetailsURI, e.g. "/orders/5" becomes "orders/5", and a missing URI gives
        // an empty string.
        return when (model.product?.upperCase()) {
            ProductFlag.FUNDS.nameID.product, ProductFlag.FUNDS_RSP.nameID.product ->
                getUrlOrderDetailByProduct(model.product, model.orderNo)

            else -> model.orderDetailsURI?.replaceFirst("/", "") ?: ""
        }
    }

    fun showDialogDetailOrderAlerts(model: OrderAlert, data: TradeOrderDetailModel) {
        // Funds get the fund detail dialog, whose callback opens the fund withdraw/cancel dialog
        // with the order source, or an empty string when it is null.
        if (model.product?.upperCase() == ProductFlag.FUNDS.nameID.product || model.product?.upperCase() == ProductFlag.FUNDS_RSP.nameID.product) {
            DialogOrderDetailFund.newInstance(
                data
            ) { isWithdraw ->
                DialogWithDrawCancelFund.newInstance(
                    data,
                    isWithdraw,
                    model.orderSource ?: ""
                )
                    .show(childFragmentManager, "DIALOG_AMEN_WITHDRAW")
            }.show(childFragmentManager, "DIALOG_ORDER_DETAIL")
        } else {
            // Prefers the alert's market, then one extracted from counterID, then an empty string;
            // the same value goes to both the detail and the withdraw dialogs.
            val market = model.market ?: model.counterID.extractMarket() ?: ""
            DialogOrderDetail.newInstance(data, market) { isWithdraw, _ ->
                DialogWithDrawAmen.newInstance(
                    data,
                    isWithdraw,
                    market,
                    model.orderSource ?: ""
                )
                    .show(childFragmentManager, "DIALOG_AMEN_WITHDRAW")
            }.apply {
                // The product flag is set on the dialog before it is shown.
                productFlag = ProductFlag.getProductKey(model.product?.upperCase())
            }.show(childFragmentManager, "DIALOG_ORDER_DETAIL")
        }
    }

    /**
     * function setUpRecyclerView
     * set item cho list order alert
     */
    private fun setUpRecyclerView() {
        mOrderAlertAdapter = OrderAlertAdapter()
        mOrderAlertAdapter?.onItemClick = setOnItemClick@{
            // A null execTime or a null parse result counts as not today.
            val isOderTodat = it.execTime?.parseDate("dd MMM yyyy hh:mm aa")?.let { date ->
                TimeUtils.isToday(date)
            } ?: false
            // Taps are ignored while the fragment has no context.
            val context = this.context ?: return@setOnItemClick

            // Bonds skip getUrlOrderAlertDetail and use their own fetch and dialog.
            if (it.product?.upperCase() == ProductFlag.BONDS.nameID.product) {
                showOrderDetailBonds(it, isOderTodat)
            } else {
                // A missing orderSource or counterID is sent as an empty string.
                mTradeOrderViewModel.getOrderDetail(
                    context,
                    getUrlOrderAlertDetail(it), it.orderSource ?: "", it.counterID ?: "",
                    isOderTodat
                ) { data ->
                    showDialogDetailOrderAlerts(it, data)
                }
            }
        }

        mBinding?.rvAlertOrder?.apply {
            adapter = mOrderAlertAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    private fun showOrderDetailBonds(model: OrderAlert, isOderTodat: Boolean) {
        // Requires an attached activity; otherwise the tap does nothing.
        val context = activity ?: return
        // The URI gets the same first-slash stripping as non-fund orders.
        mTradeOrderViewModel.getOrderDetailBonds(
            context,
            model.orderDetailsURI?.replaceFirst("/", "") ?: "", isOderTodat
        ) { data ->
            DialogOrderDetailBonds.newInstance(
                data
            ) { isWithdraw, _ ->
                DialogWithDrawAmenBonds.newInstance(
                    isWithdraw,
                    data
                )
                    .show(childFragmentManager, "DIALOG_AMEN_WITHDRAW")
            }.show(childFragmentManager, "DIALOG_ORDER_DETAIL")
        }
    }

    override fun onDestroy() {
        // Releases the kept binding only when the fragment itself is destroyed.
        mBinding = null
        super.onDestroy()
    }
}
