/*
 * Shows CFD account details for a date and currency chosen by the user. loadData asks the view
 * model for the available dates. The dates observer takes the last date and requests its
 * currencies. The currencies observer fills the spinner and requests details for the first
 * currency that has a display code, and the details observer fills the list or the empty message.
 * currentDate is set only in requestCurrenciesByDate, and every detail request and the date picker
 * need it, so nothing loads past the currency step until a date list has arrived. Each request
 * passes a loading callback that toggles the shimmer.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.cfd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AccountDetailCFDAdapter
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.databinding.FragmentTabAccountDetailCfdBinding
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCurrency
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showDatePickerDialog
import com.fenlaza.pmobile3.utils.formatDateDailySpace
import com.fenlaza.pmobile3.viewmodels.accountdetails.CFDViewModel
import java.util.Date

class TabAccountDetailsCFDScreen : BaseFragment() {
    /**
     * Created once per fragment instance, so it outlives view recreation, while the binding is
     * rebuilt in onCreateView and cleared in onDestroyView.
     */
    private val accountDetailAdapter by lazy {
        AccountDetailCFDAdapter()
    }
    private val cfdViewModel: CFDViewModel by viewModels()

    private var spinnerAdapter: TradeArrayAdapter? = null
    /**
     * Valid only between onCreateView and onDestroyView. Every use goes through a safe call, so
     * callbacks arriving after the view is gone skip their UI work.
     */
    private var binding: FragmentTabAccountDetailCfdBinding? = null
    private var currentDate: Date? = null
    private var currentCurrency: AccountDetailCurrency? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTabAccountDetailCfdBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the view tree be released while the fragment itself may
        // still live.
        binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        // The spinner and list adapters are set up before the observers in listenData. An observer
        // may fire at once if its LiveData already holds a value, and it then finds its targets
        // ready.
        initSpinnerCurrency()
        initRcvAccountDetail()
        listenViews()
        listenData()
    }

    private fun initSpinnerCurrency() {
        // Without a context this returns early and spinnerAdapter stays null, so
        // bindSpinnerCurrencies later does nothing.
        val ctx = context ?: return
        spinnerAdapter = TradeArrayAdapter(ctx, arrayListOf())
        spinnerAdapter?.let { spinner -> spinner.setDropDownViewResource(R.layout.item_spinner_account_detail) }
        binding?.headerDate?.spTotalCurrency?.let { spinner ->
            spinner.adapter = spinnerAdapter
            spinner.dropDownVerticalOffset = 120
            spinner.onItemSelected { position ->
                spinnerAdapter?.setChoose(position)
                // The position counts only currencies with a non-null currencyCodeDisplay, the
                // same filter bindSpinnerCurrencies uses to build the items. For example, [A,
                // no-code, B] shows two items, and position 1 maps to B. Both filters must stay in
                // step.
                cfdViewModel.currenciesLiveData.value?.filter { it.currencyCodeDisplay != null }?.get(position)?.let { currency ->
                    currentDate?.let { date ->
                        requestAccountDetail(date, currency)
                    }
                }
            }
        }
    }

    private fun initRcvAccountDetail() {
        binding?.rcvAccountDetail?.let { rcv ->
            rcv.layoutManager = LinearLayoutManager(rcv.context, RecyclerView.VERTICAL, false)
            rcv.adapter = accountDetailAdapter
            rcv.isNestedScrollingEnabled = false
        }
    }

    private fun listenViews() {
        binding?.headerDate?.tvDate?.setOnClickListener {
            showDatePicker()
        }
        binding?.headerDate?.imvCalendar?.setOnClickListener {
            showDatePicker()
        }
    }

    private fun listenData() {
        cfdViewModel.datesLiveData.observe(viewLifecycleOwner) { dates ->
            showUiSpinner(dates.isNotEmpty())
            // The last date becomes the default. An empty date list hides both headers and clears
            // the spinner and the detail list.
            if (dates.isNotEmpty()) {
                dates.lastOrNull()?.let { date -> requestCurrenciesByDate(date) }
            } else {
                bindSpinnerCurrencies(emptyList())
                bindAccountDetail(emptyList())
            }
        }
        cfdViewModel.currenciesLiveData.observe(viewLifecycleOwner) { currencies ->
            bindSpinnerCurrencies(currencies)
            if (currencies.isNotEmpty()) {
                // The first currency shown in the spinner is loaded by default; if currentDate is
                // still null, no detail request is made and the previous list stays shown.
                currentDate?.let { date ->
                    currencies.firstOrNull { it.currencyCodeDisplay != null }?.let { currency ->
                        requestAccountDetail(date, currency)
                    }
                }
            } else {
                bindAccountDetail(emptyList())
            }
        }
        cfdViewModel.accountDetailLiveData.observe(viewLifecycleOwner) { details ->
            bindAccountDetail(details)
        }
    }

    /**
     * Starts the whole dates, then currencies, then details chain; with no context nothing is
     * requested.
     */
    override fun loadData() {
        super.loadData()
        context?.let { ctx ->
            cfdViewModel.getDateList(ctx, false) { isLoading ->
                showShimmerLoading(isLoading)
            }
        }
    }

    /**
     * While loading, both the list and the empty view are hidden. Afterwards only the list is made
     * visible again, and bindAccountDetail decides whether tvNoData shows.
     */
    private fun showShimmerLoading(isLoading: Boolean) {
        binding?.let { uiBinding ->
            uiBinding.shimmerLayout.setShowShimmer(isLoading)
            uiBinding.rcvAccountDetail.visibility = if (isLoading) View.GONE else View.VISIBLE
            if (isLoading) {
                uiBinding.tvNoData.visibility = View.GONE
            }
        }
    }

    private fun showUiSpinner(isShow: Boolean) {
        binding?.let { uiBinding ->
            uiBinding.headerDate.root.visibility = if (isShow) View.VISIBLE else View.GONE
            uiBinding.headerDescription.root.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * currentDate is updated before the request, so the currencies observer sends its detail
     * request with this new date.
     */
    private fun requestCurrenciesByDate(date: Date) {
        context?.let { ctx ->
            currentDate = date
            binding?.headerDate?.tvDate?.text = date.formatDateDailySpace()
            cfdViewModel.getAccountDetailCurrencyList(ctx, date, false) { isLoading ->
                showShimmerLoading(isLoading)
            }
        }
    }

    /**
     * Only currencies with a display code become spinner items. Codes that are missing are dropped
     * rather than shown blank.
     */
    private fun bindSpinnerCurrencies(currencies: List<AccountDetailCurrency>) {
        spinnerAdapter?.let { adapter ->
            if (!adapter.isEmpty) {
                adapter.clear()
            }
            val list = currencies.mapNotNull { currency -> currency.currencyCodeDisplay }
            adapter.addAll(ArrayList(list))
        }
    }

    private fun requestAccountDetail(date: Date, currency: AccountDetailCurrency) {
        context?.let { ctx ->
            currentCurrency = currency
            cfdViewModel.getAccountDetails(ctx, date, currency, showProgressLoading = false) { isLoading ->
                showShimmerLoading(isLoading)
            }
        }
    }

    /**
     * An empty list shows the empty-data message, and a non-empty one hides it. The adapter always
     * gets the list, so old rows are replaced either way.
     */
    private fun bindAccountDetail(details: List<AmountModel>) {
        binding?.tvNoData?.let { noDataView ->
            noDataView.setShowLoading(false)
            noDataView.visibility = if (details.isNotEmpty()) View.GONE else View.VISIBLE
            noDataView.setData(content = getString(R.string.accDetailEmptyData), isShowViews = details.isEmpty())
        }
        accountDetailAdapter.setData(details)
    }

    /**
     * Opens only after a non-empty date list has loaded and currentDate is set. A picked date
     * reruns the currency and detail requests.
     */
    private fun showDatePicker() {
        cfdViewModel.datesLiveData.value?.let { datesLiveData ->
            if (datesLiveData.isNotEmpty()) {
                currentDate?.let { date ->
                    childFragmentManager.showDatePickerDialog(date, datesLiveData) { selectedDate ->
                        requestCurrenciesByDate(selectedDate)
                    }
                }
            }
        }
    }
}
