/*
 * Shows a deposit/withdraw toggle and, below it, a child screen chosen from the stored robo
 * account type and the selected sub-tab. The selection lives in a LiveData on the parent
 * AccountRoboHoldingScreen's shared view model. A click writes to that LiveData and to PrefData,
 * and the observer then recolours both labels and swaps the child fragment. If the parent is not
 * an AccountRoboHoldingScreen, the shared view model is null, so clicks only update PrefData and
 * nothing is observed. The binding must be inflated in onCreateView before onViewCreated wires the
 * listeners and the observer.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DepositsAccountType
import com.fenlaza.pmobile3.databinding.DepositAccountTypeTabFragmentBinding
import com.fenlaza.pmobile3.extensions.getAppColor
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.profiles.DepositTabScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.roboholding.AccountRoboHoldingScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.cash.CashFormDownloadScreen
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.srs.SRSFormDownloadApprovedAccountScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboDepositFunViewModel

class DepositAccountTypeTabScreen : BaseFragment() {

    private lateinit var binding: DepositAccountTypeTabFragmentBinding

    private val viewModel: DepositAccountTypeTabViewModel by viewModels()

    /**
     * Resolved lazily on first use in onViewCreated, when parentFragment is already set; it is
     * null for any other parent, which turns every access below into a no-op.
     */
    private val shareViewModelRobo: TradeRoboDepositFunViewModel? by lazy {
        (parentFragment as? AccountRoboHoldingScreen)?.mTradeRoboDepositFunViewModel
    }

    companion object {
        const val DEPOSIT_ACCOUNT_TYPE_KEY = "DEPOSIT_ACCOUNT_TYPE_KEY"
        /**
         * Puts the type string into the arguments bundle, so it survives when the system recreates
         * the fragment.
         */
        fun newInstance(
            type: String
        ): DepositAccountTypeTabScreen {
            return DepositAccountTypeTabScreen().apply {
                arguments = Bundle().apply {
                    putString(DEPOSIT_ACCOUNT_TYPE_KEY, type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DepositAccountTypeTabFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both calls read the binding, so they must run after onCreateView has assigned it.
        onListener()
        onObserve()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onListener() {
        binding.tvRoboAccountTypeWithDraw.setOnClickListener {
            // Setting the shared LiveData fires the observer in onObserve, which recolours the
            // labels and replaces the child screen.
            shareViewModelRobo?.roboAccountTypeSubTabType?.value =
                DepositAccountTypeSubTabType.WITHDRAW

            PrefData.typeDepositWithdraw = DepositAccountTypeSubTabType.WITHDRAW
        }

        binding.tvRoboAccountTypeDeposit.setOnClickListener {
            shareViewModelRobo?.roboAccountTypeSubTabType?.value =
                DepositAccountTypeSubTabType.DEPOSIT

            PrefData.typeDepositWithdraw = DepositAccountTypeSubTabType.DEPOSIT
        }
    }

    private fun onObserve() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view; a newly created
        // view receives the latest value again and restores the last selection.
        shareViewModelRobo?.roboAccountTypeSubTabType?.observe(viewLifecycleOwner) {
            // While no sub-tab has been chosen, the labels and the child container stay as they
            // are.
            it ?: return@observe

            when (it) {
                DepositAccountTypeSubTabType.DEPOSIT -> {
                    // The selected label turns blue and the other turns gray; the WITHDRAW branch
                    // mirrors this.
                    binding.tvRoboAccountTypeDeposit.setTextColor(
                        getAppColor(
                            R.color.chartBlueBg
                        )
                    )

                    binding.tvRoboAccountTypeWithDraw.setTextColor(
                        getAppColor(
                            R.color.grayA0A3AA
                        )
                    )

                    // The account type is read again on every emission, so a change in PrefData
                    // takes effect at the next selection.
                    val typeAccountRobo = PrefData.typeAccountRobo

                    handleDestination(typeAccountRobo, it)
                }
                DepositAccountTypeSubTabType.WITHDRAW -> {
                    binding.tvRoboAccountTypeDeposit.setTextColor(
                        getAppColor(
                            R.color.grayA0A3AA
                        )
                    )

                    binding.tvRoboAccountTypeWithDraw.setTextColor(
                        getAppColor(
                            R.color.chartBlueBg
                        )
                    )

                    val typeAccountRobo = PrefData.typeAccountRobo

                    handleDestination(typeAccountRobo, it)

                }
            }
        }
    }

    /**
     * Replaces whatever is in flDepositAccountTypeTab with one child screen. For example, cash
     * with DEPOSIT gives DepositTabScreen.newInstance(0, true), and SRS with DEPOSIT gives
     * SRSFormDownloadApprovedAccountScreen. Any other type, null included, falls to the empty
     * branch and leaves the previous child in place.
     */
    private fun handleDestination(
        type: String?,
        roboAccountTypeSubTabType: DepositAccountTypeSubTabType
    ) = when (type) {
        DepositsAccountType.CASH_ACCOUNT_TYPE.value -> when (roboAccountTypeSubTabType) {
            DepositAccountTypeSubTabType.DEPOSIT -> childFragmentManager.beginTransaction()
                .replace(
                    binding.flDepositAccountTypeTab.id,
                    DepositTabScreen.newInstance(0, true)
                )
                .commit()
            DepositAccountTypeSubTabType.WITHDRAW ->
                childFragmentManager.beginTransaction()
                    .replace(binding.flDepositAccountTypeTab.id, CashFormDownloadScreen())
                    .commit()
        }

        DepositsAccountType.SRS_ACCOUNT_TYPE.value -> when (roboAccountTypeSubTabType) {
            DepositAccountTypeSubTabType.DEPOSIT -> childFragmentManager.beginTransaction()
                .replace(
                    binding.flDepositAccountTypeTab.id,
                    SRSFormDownloadApprovedAccountScreen()
                )
                .commit()
            // SRS withdrawal shows the same CashFormDownloadScreen as cash withdrawal.
            DepositAccountTypeSubTabType.WITHDRAW ->
                childFragmentManager.beginTransaction()
                    .replace(
                        binding.flDepositAccountTypeTab.id,
                        CashFormDownloadScreen()
                    )
                    .commit()
        }

        else -> {

        }
    }

}
