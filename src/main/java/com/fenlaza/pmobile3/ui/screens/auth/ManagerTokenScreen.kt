/*
 * Shows whether this device holds the account's linked digital token, and lets the user remove
 * that link or go to token setup. loadData asks the settings view model for the two-factor link,
 * and initObservable reacts to its LiveData. The link result switches the view between the enabled
 * and disabled states. A validate result opens a confirmation dialog that submits a link, while
 * delink and submit results navigate to the setup screen and drop this one from the back stack.
 * The binding exists only between onCreateView and onDestroyView, so initViews, initListener and
 * initObservable run in onViewCreated.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentManagerTokenBinding
import com.fenlaza.pmobile3.extensions.convertStringToUTF8
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.ui.common.DiaLogDeleteToken
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.auth.account.AccountNoViewModel
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel

class ManagerTokenScreen : BaseFragment() {
    private var mManagerTokenBinding: FragmentManagerTokenBinding? = null
    /**
     * Created directly and lazily, so it belongs to this fragment instance; its LiveData fields
     * feed every observer in initObservable.
     */
    private val mPoemsDigitalTokenSettingViewModel: PoemsDigitalTokenSettingViewModel by lazy { PoemsDigitalTokenSettingViewModel() }
    /**
     * Last link result received; setNameDeviceFromLinkerList reads it to name the linked device
     * when this device is not the linked one.
     */
    private var mTwoFALinkToken: PoemsTokenTwoFALinkModel? = null
    /**
     * Null when the application is not an AppApplication, and then submit handling skips deleting
     * the stored account.
     */
    private val mAccountNoViewModel by lazy {
        (activity?.application as? AppApplication)?.let { AccountNoViewModel(it) }
    }
    /**
     * Requests the link with a progress indicator, and does nothing without a context; the result
     * arrives through mTwoFALinkSettingLivaData.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mPoemsDigitalTokenSettingViewModel.apply {
                getTwoFALink(it, isGetTwoFA = true, isShowProgress = true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a nullable field so onDestroyView can drop it; every later view access goes
        // through ?. and does nothing once the view is gone.
        mManagerTokenBinding = FragmentManagerTokenBinding.inflate(inflater)
        return mManagerTokenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Listeners and observers need the inflated binding, and observers bound to
        // viewLifecycleOwner stop when the view is destroyed.
        initListener()
        initObservable()
    }

    private fun initObservable() {
        mPoemsDigitalTokenSettingViewModel.mTwoFALinkSettingLivaData.observe(viewLifecycleOwner) {
            mTwoFALinkToken = it
            context?.let { context ->
                if (it.linkUserPoemsToken?.deviceID == getDeviceID(context) && it != null) {
                    initViewsEnable(true)
                } else {
                    initViewsEnable(false)
                }
            }
        }

        // Errors from this call are not shown. A result with content opens a dialog whose confirm
        // action submits the link using the result's auth token (empty if null) and the stored
        // account number; its knowledge action opens the content's external link.
        mPoemsDigitalTokenSettingViewModel.mValidateLinkModel.observe(viewLifecycleOwner) {
            handleResult(
                resource = it,
                isShowError = false
            ) { result ->
                result?.let {
                    it.content?.let { content ->
                        DiaLogDeleteToken(
                            contentDialog = content,
                            callback = { isClick ->
                                if (isClick) {
                                    // No submission happens when no account number is stored.
                                    PrefUser.getAccountNo()?.let { it1 ->
                                        mPoemsDigitalTokenSettingViewModel.submitLink(
                                            result.authToken.orEmpty(),
                                            it1
                                        )
                                    }
                                }
                            },
                            knowLedgeCallback = {
                                context?.let { it1 -> it1.openBrowser(url = it.content?.externalLink) }
                            }
                        ).show(childFragmentManager, "ALERT_DELETE_TOKEN")
                    }
                }
            }
        }

        // After a delink, shows a success toast and opens setup with IS_FROM_SETTING_SCREEN set,
        // popping up to managerToken so back does not return to a stale screen.
        mPoemsDigitalTokenSettingViewModel.mDelinkLiveDate.observe(viewLifecycleOwner) {
            context?.let {
                activity?.let { it1 ->
                    val stringSuccess = getString(R.string.successLabel)
                    it1.showCustomToast(stringSuccess)
                }
                findNavController().navigateWithAnim(
                    idDestination = R.id.setUpToken,
                    bundle = bundleOf("IS_FROM_SETTING_SCREEN" to true),
                    popupToId = R.id.managerToken
                )
            }
        }

        // For a non-null result, the stored account number is encoded by the OTP provider and
        // passed to deleteAccountNo, then setup replaces this screen.
        mPoemsDigitalTokenSettingViewModel.mSubmitLinkModel.observe(viewLifecycleOwner) { resource ->
            context?.let {
                if (resource != null) {
                    mAccountNoViewModel?.let { accountNoViewModel ->
                        val accountEncode = OtpProvider.getInstance(it).encodeString(PrefUser.getAccountNo())
                        accountNoViewModel.deleteAccountNo(accountEncode)
                    }
                    findNavController().navigateWithAnim(
                        idDestination = R.id.setUpToken,
                        popupToId = R.id.managerToken
                    )
                    // Clear the consumed result so it is not handled again
                    mPoemsDigitalTokenSettingViewModel.mSubmitLinkModel.value = null
                }
            }
        }
    }

    private fun setView() {
        mManagerTokenBinding?.apply {
            tvPoemsDigitalTokenEnable.text = getString(R.string.poemsTokenNotEnableLabel)
            ctContentDeleteToken.visibility = View.GONE
            tvPoemsTokenClickHere.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the linked device name, passed through convertStringToUTF8, only when the link's
     * user name equals accountNo; otherwise null, which leaves the device name text empty.
     */
    private fun setNameDeviceFromLinkerList(accountNo: String): String? {
        return if (mTwoFALinkToken?.linkUserPoemsToken?.twoFAUserName == accountNo) mTwoFALinkToken?.linkUserPoemsToken?.deviceName?.convertStringToUTF8() else null
    }

    /**
     * Both states put the account number into the header label. Enabled shows this device's name
     * and leaves visibility as laid out. Disabled shows the linked device's name, hides the delete
     * icon and shows the setup link.
     */
    private fun initViewsEnable(isEnable: Boolean) {
        mManagerTokenBinding?.apply {
            context?.let {
                val accountNo = PrefUser.getAccountNo()
                tvPoemsDigitalTokenEnable.text = getString(R.string.poemsTokenEnableLabel, accountNo).format()
                tvNameDeviceEnable.text = if (isEnable) {
                    CommonUtils.getDeviceName()
                } else {
                    accountNo?.let { setNameDeviceFromLinkerList(it) }
                }
                if (!isEnable) {
                    ivDeleteTwoFA.visibility = View.GONE
                    tvPoemsTokenClickHere.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initListener() {
        mManagerTokenBinding?.apply {
            iclTitleManagerToken.btnBack.setOnClickListener(this@ManagerTokenScreen)
            ivDeleteTwoFA.setOnClickListener(this@ManagerTokenScreen)
            tvPoemsTokenClickHere.setOnClickListener(this@ManagerTokenScreen)
        }
    }

    /**
     * Matches the clicked view against binding views; once the binding is null, no branch runs.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mManagerTokenBinding?.apply {
            when (v) {
                iclTitleManagerToken.btnBack -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                ivDeleteTwoFA -> {
                    context?.let {
                        val nameBtn= getString(R.string.removeDevicelabel)
                        // The delink call is started from the dialog's onDismiss callback, with
                        // showProgress and dismissProgress driven by its onLoading flag.
                        it.showAlertDialog(
                            mess = getString(R.string.removeDevicePrompt),
                            buttonText =  getString(R.string.okLabel),
                            isShowNegativeBtn = true,
                            isCancelable = true,
                            buttonNegativeText = nameBtn,
                            onDismiss = {
                                context?.apply {
                                    mPoemsDigitalTokenSettingViewModel.initDelinkCall(
                                        onLoading = { isShow ->
                                            if (isShow) {
                                                showProgress()
                                            } else {
                                                dismissProgress()
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    }
                }
                tvPoemsTokenClickHere -> {
                    gotoSetupTokenScreen()
                }
            }
        }
    }

    /**
     * Navigates without popping, so back returns to this screen.
     */
    private fun gotoSetupTokenScreen() {
        findNavController().navigateWithAnim(
            idDestination = R.id.setUpToken
        )
    }

    private fun initViews() {
        mManagerTokenBinding?.apply {
            // Highlights the click-here label inside the setup link and hides both header icons,
            // leaving only the title and the back button for the header.
            tvPoemsTokenClickHere.highlightText(getString(R.string.clickHereHighLightLabel))
            iclTitleManagerToken.tvTitleCommon.text = getString(R.string.manageTokenLabel)
            iclTitleManagerToken.imgRightCommon.visibility = View.GONE
            iclTitleManagerToken.imgLeftCommon.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets every view access above fail quietly after the view is
        // destroyed, while the fragment itself may still exist.
        mManagerTokenBinding = null
    }
}
