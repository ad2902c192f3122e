/*
 * Shows a bond acknowledgement screen where OK acts only once the agreement checkbox is ticked.
 * Clicks on the text and OK button go through the fragment's own onClick override, while ticking
 * the box only changes the button's opacity. On confirmation it sets a first-interaction
 * preference to false and reads the counter arguments. It then either hands them to the
 * graph-scoped HomeViewModel or publishes them as an activity-level fragment result.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.searchcounter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentBondsAcknowledgementBinding
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.home.HomeViewModel

class BondsAcknowledgement: BaseFragment() {
    private var mBinding: FragmentBondsAcknowledgementBinding? = null
    /**
     * Scoped to the dashboard navigation graph, so other screens in that graph share this instance
     * and data set here outlives this fragment after navigateUp.
     */
    private val homeViewModel: HomeViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * The argument keys are reused as the result bundle's keys, so the result listener reads the
     * same names.
     */
    companion object {
        const val COUNTER_DETAIL_OBJECT = "COUNTER_DETAIL_OBJECT"
        const val COUNTER_ID = "COUNTER_ID"
        const val IS_ADD_COUNTER = "IS_ADD_COUNTER"
        const val COUNTER_INDEX = "COUNTER_INDEX"
        const val IS_NEW_BONDS_MARKET = "IS_NEW_BONDS_MARKET"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding stays nullable, and every later use goes through ?. so callbacks do nothing
        // when it is null.
        mBinding = FragmentBondsAcknowledgementBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        mBinding?.apply {
            // Passing the fragment as listener requires BaseFragment to be a View.OnClickListener,
            // which routes these taps to onClick below.
            tvAcknowledgement.setOnClickListener(this@BondsAcknowledgement)
            btnOk.setOnClickListener(this@BondsAcknowledgement)
            cbAgreeToTheAcknowledgement.setOnClickListener { setTriggerAcknowledgement() }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        mBinding?.apply {
            when (view) {
                tvAcknowledgement -> {
                    activity?.onBackPressed()
                }
                btnOk -> {
                    // The tick is checked again here, so a tap on OK with the box cleared does
                    // nothing, whatever the button's opacity shows.
                    if (cbAgreeToTheAcknowledgement.isChecked) {
                        PrefUtil.getInstance(requireContext()).putValue(
                            "KEY_BOND_FIRST_INTERACTIVE",
                            false
                        )
                        // With no arguments bundle every value is null; with a bundle missing a
                        // key the defaults are "", false and 0.
                        val data = arguments?.getParcelable<CounterDetail?>(COUNTER_DETAIL_OBJECT)
                        val counterId = arguments?.getString(COUNTER_ID, "")
                        val isAddCounter = arguments?.getBoolean(IS_ADD_COUNTER, false)
                        val position = arguments?.getInt(COUNTER_INDEX, 0)
                        val isNewBondsMarket = arguments?.getBoolean(IS_NEW_BONDS_MARKET, false)
                        val isNavigateFromHome = arguments?.getBoolean("NAVIGATE_FROM_HOME", false)
                        val counterFromWatchlist = arguments?.getParcelable<WatchlistData?>("FROM_WATCHLIST_TAB")
                        if (isNavigateFromHome == true){
                            // The view model is updated only when both parcelables are present;
                            // otherwise the screen just goes back.
                            if (data != null && counterFromWatchlist != null){
                                homeViewModel.setDataBondToNavigateFromBondToCounterDetailFirstInteractive(data, counterFromWatchlist)
                            }
                            findNavController().navigateUp()
                        } else {
                            findNavController().navigateUp()
                            // The result is posted on the activity's fragment manager after
                            // popping, so the listener must be registered there; null values are
                            // put into the bundle as they are.
                            activity?.supportFragmentManager?.setFragmentResult("KEY_ACCEPT_ACKNOWLEDGEMENT", bundleOf(
                                COUNTER_DETAIL_OBJECT to data,
                                COUNTER_ID to counterId,
                                IS_ADD_COUNTER to isAddCounter,
                                COUNTER_INDEX to position,
                                IS_NEW_BONDS_MARKET to isNewBondsMarket,
                            ))
                        }

                    }
                }
            }
        }
    }

    /**
     * Runs only on checkbox clicks, so the button's initial look comes from the layout.
     */
    private fun setTriggerAcknowledgement() {
        mBinding?.apply {
            btnOk.setOpacityEnable(cbAgreeToTheAcknowledgement.isChecked)
        }
    }
}
