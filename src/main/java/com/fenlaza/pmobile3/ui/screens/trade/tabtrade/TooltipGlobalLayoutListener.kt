package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.github.mikephil.charting.utils.Utils
import com.fenlaza.pmobile3.databinding.FragmentTabTradeOrdersBinding
import com.fenlaza.pmobile3.extensions.showInfoTooltip

/**
 * Shows the triggered / not triggered tooltip over an order row once the layout has run, centred
 * on the anchor with the width the hidden tooltip layout measured; it removes itself after one
 * pass.
 */
class TooltipGlobalLayoutListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val orders: TabTradeOrders,
    private val binding: FragmentTabTradeOrdersBinding,
    private val position: Int,
    private val context: Context,
    private val anchorView: View,
    private val tooltipText: String
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (!orders.isAdded) return
        val toolTipWidth = binding.iclLayoutTooltip.tooltip.measuredWidth
        context.showInfoTooltip(
            anchorView,
            tooltipText,
            -((toolTipWidth - anchorView.width) / 2),
            Utils.convertDpToPixel(3f).toInt()
        )
    }
}
