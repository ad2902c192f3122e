/*
 * Confirms a placed order. When Continue is tapped, it switches navigation to the dashboard graph
 * and can tell the dashboard which trade screen to open. The binding exists from onCreateView to
 * onDestroyView, and onViewCreated registers the fragment as the Continue button's click listener,
 * so onClick only acts while a view exists. The hand-off is a fragment result on the activity's
 * fragment manager, keyed "KEY_GO_TO_TRADE_SCREEN", which carries the TRADE_SCREEN argument under
 * "ARG_TO_DASH_BOARD".
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentOrderSuccessfullyScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class OrderSuccessfullyScreen : BaseFragment() {
    private var mOrderSuccessfullyScreenBinding: FragmentOrderSuccessfullyScreenBinding? = null

    companion object {
        const val GO_TO_TRADE_SCREEN = "GO_TO_TRADE_SCREEN"
        /**
         * onClick reads this argument key; when it is absent, the dashboard graph is still set but
         * no result is posted.
         */
        const val TRADE_SCREEN = "TRADE_SCREEN"
        @JvmStatic
        fun newInstance() =
            OrderSuccessfullyScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        mOrderSuccessfullyScreenBinding?.apply {
            tvContinue?.setOnClickListener(this@OrderSuccessfullyScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == mOrderSuccessfullyScreenBinding?.tvContinue) {
            activity?.let {
                Navigation.findNavController(it as Activity, R.id.nav_host_fragment)
                    .setGraph(R.navigation.nav_graph_dash_board)
                arguments?.let { arg ->
                    arg.getString(TRADE_SCREEN)?.let { text ->
                        activity?.supportFragmentManager?.setFragmentResult(
                            "KEY_GO_TO_TRADE_SCREEN",
                            bundleOf(
                                "ARG_TO_DASH_BOARD" to text
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mOrderSuccessfullyScreenBinding = FragmentOrderSuccessfullyScreenBinding.inflate(inflater)
        return mOrderSuccessfullyScreenBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mOrderSuccessfullyScreenBinding = null
    }
}
