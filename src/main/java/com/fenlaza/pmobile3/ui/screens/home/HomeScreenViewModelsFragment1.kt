/*
 * Wraps a Fragment as a function that returns that same instance each call.
 */
package com.fenlaza.pmobile3.ui.screens.home

import androidx.fragment.app.Fragment

class HomeScreenViewModelsFragment1(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
