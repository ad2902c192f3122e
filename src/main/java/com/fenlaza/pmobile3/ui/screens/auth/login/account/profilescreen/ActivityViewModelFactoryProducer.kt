/*
 * Hands over the hosting activity's default ViewModel factory so fragment view models can be
 * created with activity scope.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The activity is looked up on each call, and requireActivity throws while the fragment is
     * detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
