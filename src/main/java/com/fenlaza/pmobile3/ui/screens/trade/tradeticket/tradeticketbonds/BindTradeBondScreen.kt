/*
 * Wraps the generated bind method as a function object that turns the screen's root View into its
 * binding.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import android.view.View
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketBondScreenBinding

internal object BindTradeBondScreen : (View) -> FragmentTradeTicketBondScreenBinding by FragmentTradeTicketBondScreenBinding::bind
