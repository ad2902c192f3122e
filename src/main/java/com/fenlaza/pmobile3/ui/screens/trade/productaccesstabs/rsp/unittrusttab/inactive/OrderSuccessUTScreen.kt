/*
 * Shows the unit trust order-success message on the inherited notify-submit layout, replacing its
 * texts and click handlers. The download link opens the giro form URL taken from this screen's
 * arguments. The done button hands control back to the dashboard: it records the trade screen flag
 * in a view model shared across the dashboard graph, posts a fragment result asking for the funds
 * tab, and then resets the navigation graph.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.inactive

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive.TradeSbpNotifySubmitScreen
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketShareViewModel

class OrderSuccessUTScreen : TradeSbpNotifySubmitScreen() {

    /**
     * Scoped to the dashboard nav graph, so other screens in that graph see the same instance. It
     * is first resolved inside the done handler, before the graph is reset.
     */
    private val mTradeTicketShareViewModel by navGraphViewModels<TradeTicketShareViewModel>(R.id.nav_graph_dash_board)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initListener()
    }

    /**
     * [initViews] - Function to init views layout default
     */
    private fun initViews() {
        binding?.apply {
            tvDoneSubmit.text = getString(R.string.goToOrderPageLabel)
            tvTitleNotifySbp.text = getString(R.string.toCompleteYourApplicationLabel)
            tvContentNotifySbp.text = getString(R.string.phillipSecuritiesLabel)
        }
    }

    /**
     * [initListener] - Function to init listener of views
     */
    private fun initListener() {
        binding?.apply {
            tvDownloadFormSbp.setOnClickListener {
                // Passes null to openBrowser when the arguments lack the giro URL key.
                context?.openBrowser(arguments?.getString(RspInactiveTab.ARG_RSP_GIRO_URL))
            }

            tvDoneSubmit.setOnClickListener {
                activity?.let { fragmentActivity ->
                    arguments?.getString("TRADE_SCREEN")?.let { tradeScreen ->
                        mTradeTicketShareViewModel.setOrderSuccessWithTradeFlag(tradeScreen)
                    }
                    // The result is posted on the activity's fragment manager, not this
                    // fragment's, and before the graph reset, so listeners registered at activity
                    // level get FUNDS and the RSP-inactive flag.
                    fragmentActivity.supportFragmentManager.setFragmentResult(
                        "KEY_GO_TO_TRADE_SCREEN",
                        bundleOf("ARG_TO_DASH_BOARD" to ProductAccessType.FUNDS.name, "KEY_FLOW_RSP_INACTIVE" to true)
                    )
                    // setGraph starts the dashboard graph from its start destination and drops the
                    // current back stack, which removes this screen.
                    Navigation.findNavController(fragmentActivity, R.id.nav_host_fragment)
                        .setGraph(R.navigation.nav_graph_dash_board)
                }
            }
        }
    }

    companion object {
        /**
         * [newInstance] - Function to new instance [OrderSuccessUTScreen]
         */
        @JvmStatic
        fun newInstance(): OrderSuccessUTScreen {
            return OrderSuccessUTScreen()
        }
    }
}
