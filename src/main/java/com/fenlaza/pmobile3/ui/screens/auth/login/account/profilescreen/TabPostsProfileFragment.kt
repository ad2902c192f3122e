/*
 * Wraps one given Fragment as a no-argument function that returns that same instance on every
 * call.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.fragment.app.Fragment

class TabPostsProfileFragment(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
