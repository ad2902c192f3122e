/*
 * Shows a bond's quotes tab. It reads a GeneralInfoBondModel from the fragment arguments, fills
 * the top bid/offer price and yield views from it, and passes the view model's position list to a
 * vertical RecyclerView adapter. onViewCreated sets the data first, then the click listeners, and
 * attaches the adapter last. Tapping bid or offer requests trade info for the instrument, then
 * navigates to the bond trade ticket. Each resume logs an analytics event when the issuer is not
 * blank.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.bonds

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CounterDetailBondsQuotesAdapter
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.databinding.FragmentDetailQuotesTabBondsBinding
import com.fenlaza.pmobile3.extensions.fragment.viewBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.GeneralInfoBondModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketBondViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds.CounterDetailScreenBondsViewModel

class CounterDetailQuotesTabBonds :
    BaseFragment(R.layout.fragment_detail_quotes_tab_bonds), View.OnClickListener {
    private val binding by viewBinding(FragmentDetailQuotesTabBondsBinding::bind)
    private val mAdapter by lazy {
        CounterDetailBondsQuotesAdapter()
    }
    private val mQuotesTabBondsViewModel by viewModels<CounterDetailScreenBondsViewModel>()
    /**
     * Read lazily from the arguments bundle. It is null when newInstance was given null, in which
     * case the list gets no data and the top fields are formatted from null values.
     */
    private val mBondModel by lazy {
        arguments?.getParcelable<GeneralInfoBondModel>(BONDS_ARG)
    }
    private val mTradeTicketBondViewModel by viewModels<TradeTicketBondViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        setRcv()
    }

    private fun setTopPriceData() {
        binding.iclLayout.run {
            // Prices use the PRICE decimal field and yields use CHANGE_PERCENT, all under the
            // COUNTER_DETAIL module.
            tvBid.text =
                mBondModel?.bidPrice.formatDecimalBO(ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.PRICE)
            tvOffer.text =
                mBondModel?.offerPrice.formatDecimalBO(ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.PRICE)
            tvBidYLd.text =
                mBondModel?.bidYield.formatDecimalBO(ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.CHANGE_PERCENT)
            tvOfferYId.text =
                mBondModel?.offerYield.formatDecimalBO(ModuleDecimal.COUNTER_DETAIL, fieldDecimal = FieldDecimal.CHANGE_PERCENT)
        }
    }

    private fun initView() {
        // Needs both a context and a bond model. If either is missing, or the view model returns
        // null, setData is never called.
        context?.let { ctx ->
            mBondModel?.let { bondModel ->
                val listItemPositionBondsQuotes =
                    mQuotesTabBondsViewModel.getListItemPositionBondsQuotes(
                        ctx,
                        bondModel
                    )
                listItemPositionBondsQuotes?.let { mAdapter.setData(it) }
            }
        }
        // Runs even without a context or model, so the top price views are always assigned.
        setTopPriceData()
    }

    private fun initListener() {
        binding.iclLayout.run {
            // The fragment itself is the listener, and onClick tells the two views apart by
            // comparing the clicked view with the bound ones.
            tvBid.setOnClickListener(this@CounterDetailQuotesTabBonds)
            tvOffer.setOnClickListener(this@CounterDetailQuotesTabBonds)
        }
    }

    private fun setRcv() {
        binding.rcvGeneralInfo.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            // The bid side opens the ticket with isBuy false, and the offer side with isBuy true.
            binding.iclLayout.tvBid -> {
                goToTradeTicketBond(false)
            }
            binding.iclLayout.tvOffer -> {
                goToTradeTicketBond(true)
            }
        }
    }

    private fun goToTradeTicketBond(isBuy: Boolean) {
        // Navigation happens only inside the callback passed to getTradeBondInfo. A missing
        // instrument code is sent to the request as an empty string, while the navigation bundle
        // still carries the nullable code.
        context?.let { ctx ->
            mTradeTicketBondViewModel.getTradeBondInfo(
                ctx,
                mBondModel?.instrumentCode ?: ""
            ) {
                findNavController().navigateWithAnim(
                    R.id.nav_trade_ticket_bonds, bundleOf(
                        "INSTRUMENT_CODE" to mBondModel?.instrumentCode,
                        "IS_BUY" to isBuy
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips logging when there is no model or its issuer is blank, so no event is sent with an
        // empty counter name.
        if(mBondModel?.issuer.isNullOrBlank()) return
        FirebaseExt.logEvent(
            "markets_popular_bonds_quotes",
            "counter_name" to mBondModel?.issuer.toString(),
            "screen_name" to "Bonds_Counter_Detail_Quotes"
        )
    }

    companion object {
        const val BONDS_ARG = "BONDS_ARG"

        @JvmStatic
        fun newInstance(bondModel: GeneralInfoBondModel?) =
            CounterDetailQuotesTabBonds().apply {
                // Stores the model, possibly null, under BONDS_ARG, the key that mBondModel reads
                // back.
                arguments = Bundle().apply {
                    putParcelable(
                        BONDS_ARG,
                        bondModel
                    )

                }
            }
    }
}
