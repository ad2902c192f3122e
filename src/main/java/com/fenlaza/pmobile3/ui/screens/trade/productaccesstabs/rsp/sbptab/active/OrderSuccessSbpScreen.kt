/*
 * Shows the confirmation screen after an SBP order succeeds: it inflates its binding, sets the
 * success title and wires the Done button. Pressing Done first navigates to the dashboard screen.
 * It then, if a TRADE_RSP string was passed in the arguments, hands that string to a view model
 * scoped to the dashboard navigation graph, so the value is kept beyond this fragment.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentOrderSuccessSbpScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketShareViewModel

open class OrderSuccessSbpScreen : BaseFragment() {

    companion object {
        /**
         * Argument key for the string forwarded on Done; if the key is absent or its value is
         * null, nothing is forwarded.
         */
        const val TRADE_RSP = "TRADE_RSP"

        @JvmStatic
        fun newInstance() = OrderSuccessSbpScreen()
    }

    protected var binding: FragmentOrderSuccessSbpScreenBinding? = null
    /**
     * Scoped to the nav_graph_dash_board back stack entry rather than to this fragment, so what is
     * set here stays available after this screen is left.
     */
    private val mTradeTicketShareViewModel: TradeTicketShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderSuccessSbpScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding?.apply {
            tvTitleSuccessSbp.text = getString(R.string.sbpInvestmentSuccessLabel)
            btnDone.setOnClickListener {
                findNavController().navigateWithAnim(
                    R.id.dashBoardScreen, null, R.id.dashBoardScreen
                )
                // Runs after the navigate call in the same click.
                arguments?.getString(TRADE_RSP)?.let { it1 ->
                    mTradeTicketShareViewModel.setOrderSuccessWithTradeFlag(
                        it1
                    )
                }
            }
        }
    }

}
