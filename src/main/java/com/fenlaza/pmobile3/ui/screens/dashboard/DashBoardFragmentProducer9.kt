/*
 * Wraps one Fragment and returns that same instance on every invoke call.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.fragment.app.Fragment

class DashBoardFragmentProducer9(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
