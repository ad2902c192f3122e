/*
 * Shows an account's transaction history tab. The fragment inflates its view binding, asks
 * AccountDetailOrderViewModel for past orders on the stored trading account, and shows a shimmer
 * placeholder while that request loads. The currency spinner is filled from
 * TransactionHistoryViewModel's LiveData, and the month spinner from a twelve-month date list. A
 * PopupWindow anchored to an overlay view picks the month and passes the choice back to the
 * spinner. mBinding exists only between onCreateView and onDestroyView, so every UI method
 * null-checks it and does nothing outside that window.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.adapter.TransactionHistoryAdapter
import com.fenlaza.pmobile3.adapter.TransactionHistoryBondsAdapter
import com.fenlaza.pmobile3.adapter.TransactionHistoryUTAdapter
import com.fenlaza.pmobile3.databinding.FragmentTransactionHistoryScreenBinding
import com.fenlaza.pmobile3.databinding.PopupHistoryDateBinding
import com.fenlaza.pmobile3.extensions.setOnSafeClick
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.getList12MonthAgoHistory
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel
import com.fenlaza.pmobile3.viewmodels.details.TransactionHistoryViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class TabTransactionHistoryScreen : BaseFragment() {
    companion object {
        const val OFFSET_TRANSACTION_HISTORY = 120
        const val DEFAULT_CURRENCY = ""

        @JvmStatic
        fun newInstance() = TabTransactionHistoryScreen()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; callers must treat null as "no view".
     */
    var mBinding: FragmentTransactionHistoryScreenBinding? = null

    protected val mTransactionHistoryViewModel: TransactionHistoryViewModel by viewModels()
    /**
     * Assigned only by updateDataCurrencyForUI; reading it before the first currency emission
     * throws.
     */
    protected lateinit var adapterCurrency: TradeArrayAdapter

    /**
     * Must be assigned before setupHistoryDatePopupOverlay runs, because the popup list reuses
     * this same adapter.
     */
    protected lateinit var adapterMonth: TradeArrayAdapter
    var mIsFirstLaunch = true
    /**
     * Scoped to the dashboard navigation graph, so every destination in that graph shares one
     * instance.
     */
    val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mTradeOrderViewModel: AccountDetailOrderViewModel by viewModels()

    override fun loadData() {
        super.loadData()
        activity?.let {
            // The onLoading callback toggles the shimmer, hiding content while orders load and
            // restoring it afterwards.
            mTradeOrderViewModel.getPastOrder(
                it,
                tradingAcct = PrefUtil.getInstance(it).getValue(
                    "TRADING_ACCOUNT_NUMBER",
                    ""
                ), onLoading = { showLoadingEvent -> showShimmer(showLoadingEvent) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObserver()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so the observer stops with the view; each emission rebuilds
        // the currency adapter.
        mTransactionHistoryViewModel.mListCurrencyLiveData.observe(viewLifecycleOwner) {
            updateDataCurrencyForUI(it)
        }
    }

    fun showShimmer(isShow: Boolean) {
        // Switches to the main thread because onLoading may be called from elsewhere; the binding
        // is re-read inside the coroutine since the view may be gone by then.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let { binding ->
                binding.shimmerLayout.setShowShimmer(isShow)
                mBinding?.llContent?.visibility = if (!isShow) View.VISIBLE else View.GONE
                binding.rvTransactionHistory.visibility =
                    if (isShow) View.GONE else View.VISIBLE
                // The empty-state label is hidden only when the shimmer starts; when loading ends,
                // its visibility is left to other code.
                if (isShow) binding.tvPageNotData.visibility = View.GONE
            }
        }
    }

    protected fun updateDataCurrencyForUI(listCurrency: ArrayList<String>) {

        activity?.let {
            mBinding?.let { binding ->
                val spinner: Spinner =
                    binding.llChooseItemTransaction?.spinnerCurrencyTransaction ?: return
                adapterCurrency = TradeArrayAdapter(it, listCurrency)
                spinner.adapter = adapterCurrency
                spinner.dropDownVerticalOffset = spinner.resources.getDimensionPixelOffset(R.dimen.dp40)
            }
        }
    }

    fun setSpinnerMonth(isCenter: Boolean = false) {
        // Each timestamp becomes a "MMM yyyy" label; Locale.ENGLISH keeps month names in English
        // whatever the device language is.
        val list: List<Long> = getList12MonthAgoHistory()
        val listStrDate = ArrayList<String>()
        list.forEach { date ->
            listStrDate.add(SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(date))
        }
        activity?.let { context ->
            mBinding?.let { binding ->
                val spinner: Spinner =
                    binding.llChooseItemTransaction?.spinnerMonthTransaction ?: return
                adapterMonth =
                    TradeArrayAdapter(
                        context,
                        listStrDate,
                        isCenterOffset = isCenter,
                        isCenterDropDown = isCenter
                    )
                adapterMonth.setDropDownViewResource(R.layout.item_spinner_transaction_dropdown)
                spinner.adapter = adapterMonth
                spinner.dropDownVerticalOffset =
                    spinner.resources.getDimensionPixelOffset(R.dimen.dp40)
                // Called after adapterMonth is assigned, so popup rows and spinner items line up
                // by position.
                setupHistoryDatePopupOverlay()
            }
        }
    }

    private fun setupHistoryDatePopupOverlay(limitedSize: Int = 6) {
        mBinding?.let { binding ->
            binding.llChooseItemTransaction?.let { container ->
                val dropdownOverlay: View = container.dropdownOverlay
                // Inflated once per setup and reused as the content of every popup the overlay
                // opens.
                val popupBinding: PopupHistoryDateBinding = PopupHistoryDateBinding.inflate(LayoutInflater.from(context))
                popupBinding.popupHistoryDate.adapter = adapterMonth
                // Held in a captured variable so the item-click listener can dismiss whichever
                // window the last overlay click created.
                var popupWindow: PopupWindow? = null
                popupBinding.popupHistoryDate.setOnItemClickListener { _, _, position, _ ->
                    container.spinnerMonthTransaction.setSelection(position)
                    popupWindow?.dismiss()
                    popupWindow = null
                }

                dropdownOverlay.setOnSafeClick {
                    val host = popupBinding.root
                    val width = dropdownOverlay.width
                    val height =
                        requireContext().resources.getDimensionPixelSize(R.dimen.height_spin_funding_history) * limitedSize
                    // Created as focusable and given a solid white background with elevation from
                    // dp10.
                    popupWindow = PopupWindow(host, width, height, true).apply {
                        animationStyle = R.style.popupHistoryDate
                        setBackgroundDrawable(ColorDrawable(Color.WHITE))
                        elevation =
                            (requireContext().resources.getDimensionPixelSize(R.dimen.dp10)).toFloat()
                        // Opens directly below the overlay's bottom-left corner, with the
                        // overlay's width.
                        showAsDropDown(dropdownOverlay, 0, 0)
                    }
                }
            }
        }
    }

    open fun setupRecyclerView(transactionHistoryAdapter: TransactionHistoryAdapter) {
        mBinding?.let { binding ->
            binding.rvTransactionHistory?.let {
                // Item animations are switched off, so adapter changes redraw rows without
                // animating them.
                it.itemAnimator = null
                it.adapter = transactionHistoryAdapter
                it.layoutManager = LinearLayoutManager(this.activity)
            }
        }
    }

    /**
     * Unlike the other two setups, this one sets no layout manager and keeps whatever the
     * RecyclerView already has.
     */
    fun setupRecyclerViewUT(transactionHistoryAdapter: TransactionHistoryUTAdapter) {
        mBinding?.let { binding ->
            binding.rvTransactionHistory?.let {
                it.adapter = transactionHistoryAdapter
                it.itemAnimator = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentTransactionHistoryScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onPause() {
        super.onPause()
        // Pausing shows the shimmer, so content stays hidden on return until the next loading
        // callback passes false.
        showShimmer(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed makes the later null-checks skip their
        // UI work.
        mBinding = null
    }
    /**
     * Same steps as setupRecyclerView for the bonds adapter, but not open for override.
     */
    fun setupRecyclerViewBonds(transactionHistoryAdapter: TransactionHistoryBondsAdapter) {
        mBinding?.let { binding ->
            binding.rvTransactionHistory?.let {
                it.itemAnimator = null
                it.adapter = transactionHistoryAdapter
                it.layoutManager = LinearLayoutManager(this.activity)
            }
        }
    }
}
