/*
 * Every call returns the fragment captured at construction, with no lookup.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer3(
    private val myFragment : Fragment
) : Function0<Fragment> {
    override fun invoke() : Fragment= myFragment
}
