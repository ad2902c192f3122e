/*
 * Hosts the deposit-method picker and serves as the base for the pay-now banking screen, owning
 * the view binding that subclasses reach through depositBaseBinding. Arguments decide which header
 * parts are shown: product type and robo flag are read in onCreate, and the back-icon and
 * screen-type flags at view setup. Each child of layoutDeposit is filled from the DepositType
 * entry at the same index. Clicks on pay-now, eNets and the back icon all go to the single
 * onClick, which navigates to the banking screen, to the eNets screen, or back to the dashboard.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit

import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DepositScreen
import com.fenlaza.pmobile3.constant.DepositType
import com.fenlaza.pmobile3.databinding.FragmentDetailDepositScreenBinding
import com.fenlaza.pmobile3.databinding.ItemLayoutDepositBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment

open class DepositBaseScreen : BaseFragment() {

    companion object {
        const val ARG_SELECT = "ARG_PAY_NOW"
        const val PAY_NOW = 1
        private const val DEFAULT_DEPOSIT = 0

        const val ARG_CRASH_TRADE_SCREEN = "ARG_CRASH_TRADE_SCREEN"

        const val ARG_FROM_ROBO_SCREEN = "ARG_FROM_ROBO_SCREEN"
        const val ARG_DEPOSIT_TAP = "ARG_DEPOSIT_TAP"
        const val ARG_PRODUCT_TYPE = "ARG_PRODUCT_TYPE"

        /**
         * The bundle carries no ARG_PRODUCT_TYPE, so instances built here have an empty product
         * type; the screen-type key is a literal that initViews reads back by the same string.
         */
        fun newInstance(
            isHideButtonBack:Boolean = false,
            isFromRoboTab: Boolean,
            typeScreenDeposit: String
        ) = DepositBaseScreen().apply {
            arguments = bundleOf(
                ARG_DEPOSIT_TAP to isHideButtonBack,
                ARG_FROM_ROBO_SCREEN to isFromRoboTab,
                "TYPE_SCREEN_DEPOSIT" to typeScreenDeposit
            )
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var mDepositBaseScreenBinding: FragmentDetailDepositScreenBinding? = null
    val depositBaseBinding get() = mDepositBaseScreenBinding
    private var isFromRobo: Boolean = false
    private var productType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            productType = getString(ARG_PRODUCT_TYPE, "")
            isFromRobo = getBoolean(ARG_FROM_ROBO_SCREEN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDepositBaseScreenBinding = FragmentDetailDepositScreenBinding.inflate(inflater)
        return mDepositBaseScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initListener() {
        mDepositBaseScreenBinding?.apply {
            // All three views route to this fragment's onClick, which tells them apart by
            // reference.
            layoutPayNow.layoutGroupDeposit.setOnClickListener(this@DepositBaseScreen)
            layoutENets.layoutGroupDeposit.setOnClickListener(this@DepositBaseScreen)
            imvBackBefore.setOnClickListener(this@DepositBaseScreen)
        }
    }

    override fun onClick(view: View?) {
        mDepositBaseScreenBinding?.apply {
            when (view) {
                layoutPayNow.layoutGroupDeposit -> {
                    // Forwards the product type and robo flag so the banking screen can pick its
                    // analytics logger and LiveData stream.
                    findNavController().navigateWithAnim(
                        R.id.nav_trade_banking, bundleOf(
                            ARG_SELECT to PAY_NOW,
                            ARG_PRODUCT_TYPE to productType,
                            ARG_FROM_ROBO_SCREEN to arguments?.getBoolean(ARG_FROM_ROBO_SCREEN)
                        )
                    )
                }
                layoutENets.layoutGroupDeposit -> {
                    // eNets is reachable only outside the robo flow; under robo the tap does
                    // nothing.
                    if (!isFromRobo) findNavController().navigateWithAnim(R.id.nav_deposit_enet)
                }

                //back event from header
                tvTitleNameDeposit -> {
                    onBackPressed()
                }

                imvBackBefore -> {
                    navigateTabMe()
                }
            }
        }
    }

    private fun navigateTabMe() {
        // Pops back to the dashboard destination and keeps that destination on the stack, since
        // inclusive is false.
        findNavController().popBackStack(R.id.dashBoardScreen, false)
    }

    private fun initViews() {
        mDepositBaseScreenBinding?.apply {
            if (arguments?.getBoolean(ARG_DEPOSIT_TAP) == true) {
                imvBackBefore.visibility = View.GONE
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                tvTitleNameDeposit.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp16))
            }
            // A missing screen-type argument defaults to the approved type, so only an explicit
            // not-approved value hides the back icon.
            if (arguments?.getString("TYPE_SCREEN_DEPOSIT", DepositScreen.FROM_DEPOSIT_APPROVED.type) == DepositScreen.FROM_DEPOSIT_NOT_APPROVED.type) {
                imvBackBefore.visibility = View.GONE
            }
            if (!isFromRobo) {
                layoutENets.viewHeader.visibility = View.GONE
            }
            // Child i takes DepositType.values()[i], so the layout's child order must match the
            // enum order, and the enum must have at least as many entries as there are children or
            // the indexing throws.
            layoutDeposit.children.forEachIndexed { index, view ->
                val itemLayoutDepositBinding = ItemLayoutDepositBinding.bind(view)
                context?.also {
                    itemLayoutDepositBinding.ivFlag.background = ContextCompat.getDrawable(it, DepositType.values()[index].type.icon)
                    itemLayoutDepositBinding.tvDepositName.text = getString(DepositType.values()[index].type.nameDepositMethod)
                    itemLayoutDepositBinding.tvDepositContent.text = getString(DepositType.values()[index].type.detailDeposit ?: DEFAULT_DEPOSIT)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not retained while the fragment sits on the
        // back stack; depositBaseBinding reads null afterward.
        mDepositBaseScreenBinding = null
    }
}
