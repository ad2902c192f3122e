package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.dialog.showDialogWarningRegister
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim

/**
 * Shows the register warning, and its confirm action opens the create-community-profile screen.
 * Without a context nothing is shown.
 */
fun Fragment.showDialogWarningRegister(onCancel: (() -> Unit)? = null) {
    context?.let {
        showDialogWarningRegister(it, childFragmentManager, onCancel){
            findNavController().navigateBottomWithAnim(
                R.id.toCreateCommunityProfileScreen
            )
        }
    }
}
