/*
 * Returns the same fragment passed in at construction every time it is invoked.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import androidx.fragment.app.Fragment

class TabMoreTradeFragmentProducer1(public val thisViewModels: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = thisViewModels
}
