/*
 * Toggles the follow tab's shimmer loading state and the pencil button's visibility together.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.view.View
import com.fenlaza.pmobile3.databinding.FragmentTabFollowBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer

internal fun TabFollow.applyShimmerLoading(isShow: Boolean, binding: FragmentTabFollowBinding?) {
    if (isShow) {
        // Starting a load clears the server-down flag; hiding the shimmer leaves it unchanged.
        serverDownViewModel.setServerDown(false)
    }
    // A null binding skips only the view changes.
    binding?.apply {
        shimmerLayout?.setShowShimmer(isShow)
        // The pencil button is hidden while the shimmer is showing
        flPencil?.visibility = if (isShow) View.GONE else View.VISIBLE
    }
}
