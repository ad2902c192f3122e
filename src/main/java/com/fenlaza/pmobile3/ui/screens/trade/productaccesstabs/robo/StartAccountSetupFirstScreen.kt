/*
 * Shows the first step of account setup, where the user picks one of two account types on cards,
 * and hands that choice on to the next screen. Setup runs when the view is ready: it styles a
 * label, logs an analytics event and registers the fragment as click listener for both cards and
 * the back label. Each card click recolours both cards to mark the chosen one, then navigates with
 * the account type and the transaction id taken from this fragment's arguments.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentStatrAccountSetupBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment

open class StartAccountSetupFirstScreen : BaseCacheFragment<FragmentStatrAccountSetupBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentStatrAccountSetupBinding {
        return FragmentStatrAccountSetupBinding.inflate(inflater, container, false)
    }

    /**
     * Styling must come before the listeners are wired, since both run only through this callback;
     * neither step runs again on later clicks.
     */
    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        initViews()
        initEventClick()
    }

    private fun initViews() {
        // The colour lookup needs a context, so without one neither the highlight nor the
        // analytics event happens.
        context?.let { context ->
            mBinding?.tvCheckOpen?.setTextColor(ContextCompat.getColor(context, R.color.colorHighlight2))
            FirebaseExt.logTradeRoboEvent("trade_robo_start_account")
        }
    }

    private fun initEventClick() {
        mBinding?.cvSmartPortfolio?.setOnClickListener(this)
        mBinding?.cvSrs?.setOnClickListener(this)
        mBinding?.tvBack?.setOnClickListener(this)
    }

    /**
     * The base handler runs first, then nothing at all happens, back navigation included, if the
     * fragment has no context.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        context?.let { context ->
            when (view) {
                mBinding?.tvBack -> {
                    activity?.onBackPressed()
                }
                mBinding?.cvSmartPortfolio -> {
                    mBinding?.cvSmartPortfolio?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary))
                    mBinding?.tvSmartByCash?.setTextColor(Color.WHITE)
                    mBinding?.btnSrs?.setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                    mBinding?.cvSrs?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bgAnswerRobo))
                    // Bundle.getInt returns 0 for a missing key, so navigation happens whenever
                    // arguments exist, passing 0 if no id was given, and is skipped only when
                    // arguments are null.
                    arguments?.getInt("TRANSACTION_ID")?.let {
                        findNavController().navigateWithAnim(
                            R.id.toAccountSetupSecondScreen,
                            bundleOf(
                                ACC_TYPE to ACC_TYPE_MA,
                                "TRANSACTION_ID" to it
                            )
                        )
                    }
                }
                // Mirrors the other card with the roles swapped, so only the chosen card ends up
                // highlighted and the type sent differs.
                mBinding?.cvSrs -> {
                    mBinding?.cvSrs?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary))
                    mBinding?.btnSrs?.setTextColor(Color.WHITE)
                    mBinding?.tvSmartByCash?.setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                    mBinding?.cvSmartPortfolio?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bgAnswerRobo))
                    arguments?.getInt("TRANSACTION_ID")?.let {
                        findNavController().navigateWithAnim(
                            R.id.toAccountSetupSecondScreen,
                            bundleOf(
                                ACC_TYPE to ACC_TYPE_MA_SRS,
                                "TRANSACTION_ID" to it
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * These keys and values go into the navigation bundle, and the two values tell the card
     * choices apart.
     */
    companion object {
        const val ACC_TYPE = "ACC_TYPE"
        const val ACC_TYPE_MA = "MA"
        const val ACC_TYPE_MA_SRS = "MA SRS"
    }
}
