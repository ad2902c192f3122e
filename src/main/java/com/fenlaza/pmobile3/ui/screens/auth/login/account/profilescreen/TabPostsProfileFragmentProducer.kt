/*
 * Adapts a given Fragment into a () -> Fragment producer that hands back that exact instance each
 * time.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.fragment.app.Fragment

class TabPostsProfileFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
