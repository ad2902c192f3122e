/*
 * Returns the host activity's ViewModelStore, shared by all fragments in that activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun Fragment.activityViewModelStore(): ViewModelStore =
    requireActivity().viewModelStore
