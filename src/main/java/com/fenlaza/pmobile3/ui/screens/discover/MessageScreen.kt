/*
 * Reuses the BeginCreateCommunityProfile prompt screen for messages: once the base view is set up,
 * it shows the back-and-option nav bar and swaps in the message-specific label text.
 */
package com.fenlaza.pmobile3.ui.screens.discover

import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.BeginCreateCommunityProfile

class MessageScreen : BeginCreateCommunityProfile() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so these settings are applied after the base class's own
        // setup.
        initViews()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MessageScreen()
    }

    private fun initViews() {
        // If the binding is null, the safe call skips every change without error.
        mBeginCreateCommunityProfileBinding?.run {
            navBarBackAndOption.visibility = View.VISIBLE
            tvNotCreateCommunityProfileLabel.text =
                getString(R.string.haveNotCommunityProfileInMessageLabel)

        }
    }
}
