/*
 * Settings screen for the digital token that fetches the user's 2FA link when the view is created
 * and, on each tap, picks a token setup or management destination based on that link. The
 * ViewModel's LiveData fills twoFALink, which both click paths read. A tap that comes before the
 * first result only sets the activity flags and navigates nowhere. Every tap marks the host
 * activity as coming from settings and records which button was pressed, and onDestroy clears
 * those three flags. The back arrow switches to the dashboard nav graph before navigating to the
 * common settings screen.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentMeSettingPoemsDigitalTokenBinding
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel

class MeSettingsPoemsDigitalToken : BaseFragment() {
    private var mMeSettingPoemsDigitalTokenBinding: FragmentMeSettingPoemsDigitalTokenBinding? =
        null
    /**
     * Created on first access and held by this fragment instance; it supplies
     * mTwoFALinkSettingLivaData.
     */
    private val mPoemsDigitalTokenViewModel: PoemsDigitalTokenSettingViewModel by lazy { PoemsDigitalTokenSettingViewModel() }
    /**
     * The latest link result from the ViewModel; it is null until the first emission, and while
     * null neither button navigates.
     */
    private var twoFALink: PoemsTokenTwoFALinkModel? = null
    /**
     * One-shot guards used by handleTwoFA so that each destination opens at most once; the
     * active-token tap resets both to true right before each call.
     */
    private var isShowSelectMobile = true
    private var isShowAccountDeviceScreen = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMeSettingPoemsDigitalTokenBinding = FragmentMeSettingPoemsDigitalTokenBinding.inflate(inflater)
        return mMeSettingPoemsDigitalTokenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvents()
        // The observer is registered before the request in get2FALink, so the fetched result is
        // stored in twoFALink.
        initObservable()
        get2FALink()
    }

    private fun get2FALink() {
        context?.let { context ->
            mPoemsDigitalTokenViewModel.getTwoFALink(context, true, false)
        }
    }

    private fun initEvents() {
        mMeSettingPoemsDigitalTokenBinding?.let { binding ->
            binding.tvActiveToken.setOnClickListener(this)
            binding.tvManageToken.setOnClickListener(this)
            // The graph is replaced first, so R.id.toMeSettingCommonScreen is looked up in the
            // dashboard graph.
            binding.imageBack.setOnClickListener {
                findNavController().apply {
                    setGraph(R.navigation.nav_graph_dash_board)
                    navigateWithAnim(R.id.toMeSettingCommonScreen)
                }
            }
        }
    }

    private fun initObservable() {
        mPoemsDigitalTokenViewModel.mTwoFALinkSettingLivaData.observe(viewLifecycleOwner) {
            this.twoFALink = it
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMeSettingPoemsDigitalTokenBinding?.let { binding ->

            mainActivity?.mIsFromSettingScreen = true
            // The activity flag is set before branching, so even a tap that navigates nowhere
            // leaves mIsFromSettingScreen true until onDestroy.
            when (v) {
                binding.tvActiveToken -> {
                    isShowAccountDeviceScreen = true
                    isShowSelectMobile = true
                    mainActivity?.mIsClickActiveToken = true
                    mainActivity?.mIsClickManageToken = false
                    handleTwoFA()
                }
                binding.tvManageToken -> {
                    mainActivity?.mIsClickActiveToken = false
                    mainActivity?.mIsClickManageToken = true
                    // Manage does not compare device IDs: with no link it opens setup, a link with
                    // any device ID opens the manager, and a link without a device ID opens setup
                    // with IS_FROM_SETTING_SCREEN set to true.
                    twoFALink?.let {
                        if (it.linkUserPoemsToken == null) {
                            findNavController().navigateWithAnim(R.id.setUpToken)
                        } else {
                            if (it.linkUserPoemsToken?.deviceID != null) {
                                findNavController().navigateWithAnim(R.id.managerToken)
                            } else {
                                findNavController().navigateWithAnim(
                                    R.id.setUpToken,
                                    bundleOf("IS_FROM_SETTING_SCREEN" to true)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the active-token destination. With no link it opens setup. A link whose device ID
     * equals this device's opens the account device screen. A link bound to another device, or to
     * no device, opens setup. Nothing happens while the context or twoFALink is null.
     */
    private fun handleTwoFA() {
        context?.let { context ->
            twoFALink?.let {
                //Check ud poems = null -> chưa có udid poems
                if (it.linkUserPoemsToken == null) {
                    findNavController().navigateWithAnim(R.id.setUpToken)
                } else {
                    //Nếu udid poems trùng udid của thiết bị đang đăng ký
                    if (it.linkUserPoemsToken?.deviceID == context.getDeviceID()) {
                        //Nếu chưa đi đến màn hình accountDeviceInfor
                        if (isShowAccountDeviceScreen) {
                            findNavController().navigateWithAnim(
                                R.id.poemsAccountDeviceScreen,
                                null,
                                R.id.setUpToken
                            )
                            // Clearing the guard after navigating stops a repeat call from pushing
                            // the same screen again.
                            isShowAccountDeviceScreen = false
                        }
                    } else {
                        //Nếu chưa đi đến màn hình accountDeviceInfor và chưa đi đến màn hình chọn mobile xác thực PIN
                        if (isShowSelectMobile && isShowAccountDeviceScreen) {
                            findNavController().navigateWithAnim(R.id.setUpToken)
                            isShowSelectMobile = false
                        }
                    }
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        mMeSettingPoemsDigitalTokenBinding = null
    }

    /**
     * The flags are cleared only when the fragment itself is destroyed, not when its view is, so
     * they stay set while it sits on the back stack.
     */
    override fun onDestroy() {
        mainActivity?.mIsClickActiveToken = false
        mainActivity?.mIsClickManageToken = false
        mainActivity?.mIsFromSettingScreen = false
        super.onDestroy()
    }
}
