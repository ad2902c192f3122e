/*
 * Moves the dashboard pager to the trade tab's position, taken from DashBoardMenuPortal, with a
 * smooth scroll each time it runs.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import android.view.View
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding

class TradePageRunnable13(
    private val view: View,
    private val binding: FragmentDashBoardScreenBinding
) : Runnable {
    override fun run() {
        binding.pagerDashBoard.setCurrentItem(DashBoardMenuPortal.TRADE_SCREEN.position, true)
    }
}
