/*
 * Returns the fragment it was given, serving as a ViewModelStoreOwner source.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
