/*
 * Shows the status of a robo account and switches the layout between a "submitted" look for
 * pending or approved accounts and a "rejected" look. The account comes from the parent tab's view
 * model as LiveData, goes through setLayoutWithStatusAccount, then to setLayoutSubmitted or
 * setLayoutRejected, which both call setLayoutVisibility and setMarginTopImageAndButtonDeposit. A
 * view model scoped to the dashboard nav graph carries one-shot Boolean flags that trigger
 * navigation, and each handler sets its flag back to false. onResume logs an analytics event for
 * the current status unless an argument or a fragment result suppresses it, and permitLogEvent
 * overrides both.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.mikephil.charting.utils.Utils
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DepositScreen
import com.fenlaza.pmobile3.constant.DepositsAccountType
import com.fenlaza.pmobile3.constant.RoboAccountStatus
import com.fenlaza.pmobile3.databinding.ScreenCreateAccountDepositFundBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.AccountRoboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboDepositFunViewModel
import kotlinx.coroutines.launch

class RoboAccountStatusScreen : BaseFragment() {
    companion object {
        const val ARG_INDEX_TRANSACTION_HISTORY = "ARG_INDEX_TRANSACTION_HISTORY"
        /**
         * Argument key read in onResume; logEventTradeAOPDeposit sets it to true so the deposit
         * event is not logged again for the same arguments.
         */
        const val BUNDLE_PREVENT_LOG_EVENT = "BUNDLE_PREVENT_LOG_EVENT"
        const val TYPE_SCREEN_DEPOSIT = "TYPE_SCREEN_DEPOSIT"
    }

    /**
     * Set in onCreateView; every UI helper reaches it through safe calls, so they do nothing while
     * it is null.
     */
    private var mBinding: ScreenCreateAccountDepositFundBinding? = null
    /**
     * Resolved on first access and cached, including a null result when the parent is not
     * TabRoboGeneralScreen, in which case every status, deposit and SRS path here does nothing.
     */
    private val mTradeRoboDepositFunViewModel by lazy {
        if (this.parentFragment is TabRoboGeneralScreen)
            (this.parentFragment as TabRoboGeneralScreen).mTradeRoboDepositFunViewModel
        else null
    }

    /**
     * Set by the fragment result listener and read in onResume, whose else branch resets it, so
     * each result suppresses logging on one resume.
     */
    private var preventLogEventAop = false

    /**
     * Scoped to the dashboard nav graph, so its flags are shared with other screens in that graph.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ScreenCreateAccountDepositFundBinding.inflate(inflater, container, false)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are registered before observers; both need the binding and viewLifecycleOwner,
        // which exist only after onCreateView.
        initListener()
        initObserve()
    }

    private fun initObserve() {
        if (mBinding != null) {
            // A null status matches no branch in setLayoutWithStatusAccount, so the layout keeps
            // its current state.
            mTradeRoboDepositFunViewModel?.mCurrentAccountBasic?.observe(viewLifecycleOwner) {
                setLayoutWithStatusAccount(it?.approveStatus)
            }

            mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobSignUp.observe(viewLifecycleOwner) { isNavigateSignUp ->
                if (isNavigateSignUp) {
                    // The flag is cleared before navigating because LiveData hands its last value
                    // to every new observer, and a stale true would navigate again when the view
                    // is recreated.
                    mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobSignUp.value = false
                    lifecycleScope.launch {
                        findNavController().navigateWithAnim(
                            R.id.toRoboScreen,
                            bundleOf(
                                "BUNDLE_SHOW_TITLE_BACK" to true,
                                "BUNDLE_NAVIGATE_TO_SIGN_UP" to true,
                                BUNDLE_PREVENT_LOG_EVENT to true
                            )
                        )
                    }
                }
            }

            mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.observe(viewLifecycleOwner) { isNavigateRobo ->
                if (isNavigateRobo) {
                    mTradeAndAccountShareViewModel.mIsNavigateToTradeLiveAccRobo.value = false
                    // The back title is shown only when the shared account list is not empty.
                    findNavController().navigateWithAnim(
                        R.id.toRoboScreen,
                        bundleOf(
                            "BUNDLE_SHOW_TITLE_BACK" to !mTradeAndAccountShareViewModel.listAccountEmpty
                        )
                    )
                }
            }

            mTradeAndAccountShareViewModel.mNavigateSrsStatusAcc.observe(viewLifecycleOwner) { navigate ->
                if (navigate) {
                    // Unlike the other two observers, this one clears its flag after navigating.
                    moveToSrs()
                    mTradeAndAccountShareViewModel.mNavigateSrsStatusAcc.value = false
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            btnDepositFunds.setOnClickListener {
                moveToDeposit()
            }
            btCreateSmart.setOnClickListener {
                findNavController().navigateWithAnim(R.id.toRoboScreen, bundleOf("BUNDLE_SHOW_TITLE_BACK" to true))
            }
        }
        // Registered on the activity's fragment manager with the viewLifecycleOwner, so it is
        // removed when this view is destroyed; any result under this key sets the flag, and the
        // bundle is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_PREVENT_LOG_EVENT",
            viewLifecycleOwner
        ) { key, bundle ->
            preventLogEventAop = true
        }
    }

    private fun moveToSrs() {
        // Nothing happens when currentAccountBasic is null; an SRS fund source goes to the SRS
        // form download, any other source goes to the robo screen.
        mTradeRoboDepositFunViewModel?.currentAccountBasic?.let { currentAccountBasic ->
            if (currentAccountBasic.fundSource == DepositsAccountType.SRS_ACCOUNT_TYPE.value) {
                findNavController().navigateWithAnim(R.id.sRSFormDownloadScreen)
            } else {
                findNavController().navigateWithAnim(
                    R.id.toRoboScreen,
                    bundleOf("BUNDLE_SHOW_TITLE_BACK" to true)
                )
            }
        }
    }

    private fun moveToDeposit() {
        // Uses the same SRS check as moveToSrs; other fund sources open the deposit tab, marked as
        // coming from robo with a not-approved deposit screen type.
        mTradeRoboDepositFunViewModel?.currentAccountBasic?.let { currentAccountBasic ->
            if (currentAccountBasic.fundSource == DepositsAccountType.SRS_ACCOUNT_TYPE.value) {
                findNavController().navigateWithAnim(R.id.sRSFormDownloadScreen)
            } else {
                findNavController().navigateWithAnim(
                    R.id.toDepositTabScreen,
                    bundleOf(
                        "ARG_DEPOSIT_TAP" to false,
                        "CURRENT_SCREEN" to 0,
                        "IS_FROM_ROBO" to true,
                        TYPE_SCREEN_DEPOSIT to DepositScreen.FROM_DEPOSIT_NOT_APPROVED.type
                    )
                )
            }
        }
    }

    private fun setLayoutRejected() {
        mBinding?.apply {
            setLayoutVisibility(RoboAccountStatus.REJECTED.status)

            // Sets a 104dp top margin on the image and 42dp above the text; the button margins
            // stay untouched because marginTopButton defaults to 0.
            setMarginTopImageAndButtonDeposit(104f, marginTvContent = 42f)

            tvContent.text = resources.getString(R.string.accRejectedContent)
            tvCheckOpenDeposit.text = resources.getString(R.string.AccountRejectedLabel)
            imvCheckDeposit.setImageResource(R.drawable.ic_check_rejected_account)
            context?.let {
                tvCheckOpenDeposit.setTextColor(ContextCompat.getColor(it, R.color.colorTextError))
            }
            imgAccountStatus.setImageResource(R.drawable.ic_account_rejected)
        }
    }

    private fun logEventTradeAopReject() {
        FirebaseExt.logTradeRoboEvent("trade_robo_aop_rejected")
    }

    /**
     * Resets the progress bar to 0 on every call; any status other than REJECTED gets the
     * submitted look, with the deposit and create buttons shown and the extra info hidden.
     */
    private fun setLayoutVisibility(status: String) {
        mBinding?.apply {
            progressBarCheckOpening.progress = 0
            if (status == RoboAccountStatus.REJECTED.status) {
                context?.let {
                    tvContent.typeface = ResourcesCompat.getFont(it, R.font.d_din_pro_bold)
                }
                btCreateSmart.visibility = View.GONE
                tvContentMoreInfo.visibility = View.VISIBLE
                btnDepositFunds.visibility = View.GONE
            } else {
                context?.let {
                    tvContent.typeface = ResourcesCompat.getFont(it, R.font.d_din_pro_medium)
                }
                tvContent.setTypeface(tvContent.typeface, Typeface.NORMAL)
                btCreateSmart.visibility = View.VISIBLE
                tvContentMoreInfo.visibility = View.GONE
                btnDepositFunds.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Converts dp values to pixels with the charting library's Utils. The image gets only a top
     * margin, the text gets 28dp sides, and the button changes only when marginTopButton is above
     * 0, so a bottom margin given alone is ignored. For example, (10, 12, 14, 28) gives the image
     * a 10dp top margin, the button 28/12/28/14dp, and the text a 28dp top margin.
     */
    fun setMarginTopImageAndButtonDeposit(
        marginImg: Float,
        marginTopButton: Float = 0f,
        marginBottomButton: Float = 0f,
        marginTvContent: Float
    ) {
        mBinding?.run {

            val params = imgAccountStatus.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, Utils.convertDpToPixel(marginImg).toInt(), 0, 0)
            // Assigning layoutParams back makes the view request a new layout with the changed
            // margins.
            imgAccountStatus.layoutParams = params

            if (marginTopButton > 0) {
                val paramBtnDeposit = btnDepositFunds.layoutParams as ViewGroup.MarginLayoutParams
                paramBtnDeposit.setMargins(
                    Utils.convertDpToPixel(28f).toInt(),
                    Utils.convertDpToPixel(marginTopButton)
                        .toInt(),
                    Utils.convertDpToPixel(28f).toInt(),
                    Utils.convertDpToPixel(marginBottomButton)
                        .toInt()
                )
                btnDepositFunds.layoutParams = paramBtnDeposit
            }

            val paramTVConetnt = tvContent.layoutParams as ViewGroup.MarginLayoutParams

            paramTVConetnt.setMargins(
                Utils.convertDpToPixel(28f).toInt(),
                Utils.convertDpToPixel(marginTvContent).toInt(), Utils.convertDpToPixel(28f)
                    .toInt(), Utils.convertDpToPixel(0f).toInt()
            )

            tvContent.layoutParams = paramTVConetnt
        }
    }

    private fun setLayoutWithStatusAccount(status: String?) {
        // PENDING and APPROVED share one layout; null or any other status leaves the screen
        // unchanged.
        when (status) {
            RoboAccountStatus.PENDING.status -> setLayoutSubmitted()
            RoboAccountStatus.APPROVED.status -> setLayoutSubmitted()
            RoboAccountStatus.REJECTED.status -> {
                setLayoutRejected()
            }
        }
    }

    private fun setLayoutSubmitted() {
        // PENDING is passed even for an approved account so setLayoutVisibility takes its
        // non-rejected branch.
        setLayoutVisibility(RoboAccountStatus.PENDING.status)
        mBinding?.apply {
            tvContent.text = getText(R.string.submitedLabel)
            tvCheckOpenDeposit.text = getText(R.string.readyForDepositLabel)
            imvCheckDeposit.setImageResource(R.drawable.ic_check_2)
            context?.let {
                tvCheckOpenDeposit.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.gray999999
                    )
                )
            }
            setMarginTopImageAndButtonDeposit(10f, 12f, 14f, 28f)
            imgAccountStatus.setImageResource(R.drawable.img_account_registered)
        }
    }


    override fun onResume() {
        super.onResume()
        // Logs when neither the argument nor preventLogEventAop suppresses it, or whenever
        // permitLogEvent is true. For example, with the argument true, the flag false and
        // permitLogEvent null, no event is logged and the else branch runs.
        if ((arguments?.getBoolean((BUNDLE_PREVENT_LOG_EVENT)) != true && !preventLogEventAop) || mTradeAndAccountShareViewModel?.permitLogEvent == true) {
            // permitLogEvent is nullable and is set back to null, so it overrides suppression for
            // one resume only.
            if (mTradeAndAccountShareViewModel?.permitLogEvent == true) {
                mTradeAndAccountShareViewModel?.permitLogEvent = null
            }
            // Reads the current LiveData value directly; APPROVED or a missing account logs
            // nothing.
            when (mTradeRoboDepositFunViewModel?.mCurrentAccountBasic?.value?.approveStatus) {
                RoboAccountStatus.PENDING.status -> logEventTradeAOPDeposit()
                RoboAccountStatus.REJECTED.status -> logEventTradeAopReject()
            }
        } else {
            preventLogEventAop = false
        }
    }

    private fun logEventTradeAOPDeposit() {
        FirebaseExt.logEvent("trade_robo_aopDeposit")
        // Only the deposit event writes this argument, so the rejected event is logged again on
        // every resume that passes the check above.
        arguments?.putBoolean(BUNDLE_PREVENT_LOG_EVENT, true)
    }
}
