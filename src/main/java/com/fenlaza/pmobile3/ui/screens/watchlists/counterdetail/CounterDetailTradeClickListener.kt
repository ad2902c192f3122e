/*
 * Turns a click on the given view into a programmatic click on the trade button, reusing that
 * button's handler.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import android.view.View
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding

internal class CounterDetailTradeClickListener(
    private val binding: FragmentCounterDetailScreenBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvButtonTrade.performClick()
    }
}
