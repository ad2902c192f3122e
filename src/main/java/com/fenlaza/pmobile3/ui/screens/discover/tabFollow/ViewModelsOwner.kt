/*
 * Returns the fragment itself, which serves as its own ViewModelStoreOwner.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.fragment.app.Fragment

internal fun Fragment.viewModelsOwner(): Fragment = this
