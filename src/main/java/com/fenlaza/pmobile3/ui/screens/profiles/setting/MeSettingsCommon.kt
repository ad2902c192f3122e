/*
 * Drives a settings screen that lists setting titles, opens the matching screen for a tapped
 * title, logs the user out and can send a log file. The title list comes from
 * MeSettingsCommonViewModel, which loadData fills; its LiveData is pushed into the adapter, and
 * the adapter's callback resolves a tap by comparing the title with localized SettingsTitleItem
 * text. Logout goes through a confirmation dialog, then either logs out locally or first calls
 * LoginViewModel on the server. The binding lives only between onCreateView and onDestroyView,
 * while isFirstLaunch and the adapter survive view recreation.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MeSettingCommonAdapter
import com.fenlaza.pmobile3.constant.SettingsTitleItem
import com.fenlaza.pmobile3.databinding.FragmentMeSettingsCommonBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.logOut
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setVersionApp
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.ProgressDialogApiRequest
import com.fenlaza.pmobile3.ui.common.showDialogConfirmData
import com.fenlaza.pmobile3.utils.deleteFileLog
import com.fenlaza.pmobile3.utils.sendLogToEmail
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel
import com.fenlaza.pmobile3.viewmodels.profile.settings.MeSettingsCommonViewModel
import com.fenlaza.pmobile3.viewmodels.settings.SettingsViewModel

class MeSettingsCommon : BaseFragment() {
    /**
     * Created once per fragment object, so it keeps its items across view recreation;
     * setupRecyclerView attaches it to each new recycler view.
     */
    private val mMeSettingsCommonAdapter by lazy {
        MeSettingCommonAdapter()
    }

    /**
     * Built directly rather than through a ViewModelProvider, so its lifetime is that of this
     * fragment object.
     */
    private val mMeSettingsCommonViewModel by lazy {
        MeSettingsCommonViewModel()
    }
    private val mLoginViewModel: LoginViewModel by viewModels()

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity.
     */
    private val settingViewModel: SettingsViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so calls
     * made without a view do nothing.
     */
    private var mMeSettingsCommonBinding: FragmentMeSettingsCommonBinding? = null

    private var listTitle: ArrayList<String> = arrayListOf()

    /**
     * Kept so dismissDialogFromAppsFlyers can close an open logout confirmation.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Becomes false after the first onViewCreated and, being a field, stays false when the view is
     * rebuilt from the back stack.
     */
    private var isFirstLaunch = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mMeSettingsCommonBinding = FragmentMeSettingsCommonBinding.inflate(inflater)
        return mMeSettingsCommonBinding?.root
    }

    override fun loadData() {
        super.loadData()
        // Skipped when the fragment is not attached, because initData needs a Context.
        context?.let { mMeSettingsCommonViewModel.initData(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initListener()
        initObserver()
        initView()
        // Data is loaded elsewhere on the first launch; reload only when the view is recreated
        if(isFirstLaunch) isFirstLaunch = false else loadData()
    }

    private fun initView() {
        mMeSettingsCommonBinding?.tvNameVersionApp?.setVersionApp()

        if (BuildConfig.HTTP_LOGGING) {
            mMeSettingsCommonBinding?.apply {
                tvSendLog.isVisible = true
            }
        }
    }

    private fun initObserver() {
        // Each emission replaces the whole adapter list; tied to the view lifecycle so rebuilt
        // views do not stack observers.
        mMeSettingsCommonViewModel.listItemLiveData.observe(viewLifecycleOwner) {
            listTitle = it
            mMeSettingsCommonAdapter.setListRealizedPL(it)
        }
    }

    private fun setupRecyclerView() {
        mMeSettingsCommonBinding?.apply {
            rvMeSettingCommon.layoutManager = LinearLayoutManager(context)
            rvMeSettingCommon.adapter = mMeSettingsCommonAdapter
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again when the view is recreated.
        settingViewModel.isAskPassWorkLiveData.observe(viewLifecycleOwner) {response ->
            if (response is Resource.Loading) {
                // Only Loading shows the progress dialog; every other Resource state dismisses it.
                ProgressDialogApiRequest.showProgressDialog(requireActivity())
            } else {
                ProgressDialogApiRequest.dismissProgressDialog()
            }
        }
    }

    private fun onBackToProfileMeScreen() {
        val navController = findNavController()
        // Replacing the graph resets navigation to the home graph before moving to the dashboard.
        navController.setGraph(R.navigation.nav_graph_home)
        navController.navigateWithAnim(R.id.toDashBoardScreen, null, R.id.loginScreen)
    }

    private fun alertLogOutDialog() {
        // The dialog is null when there is no context; the trailing lambda runs only when the user
        // confirms.
        dialogGlobal = context?.let { ui ->
            ui.showDialogConfirmData(
                getString(R.string.areYouSureWantToLogOutAppLabel),
                getString(R.string.okLabel)
            ) {
                // Runs before either logout path, so the flag is set whether or not the network is
                // up.
                settingViewModel.setCheckHomeCallDoneWhenLogout()
                activity?.let { ui ->
                    if (!isNetworkAvailable(ui)) {
                        logout(ui)
                    } else {
                        mLoginViewModel.logOutAccount(
                            ui
                        ) {
                            logout(ui)
                        }
                    }

                }

            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Delegates to the logOut extension with the activity that was captured when the dialog was
     * confirmed.
     */
    private fun logout(activity: Activity) {
        activity.run {
            logOut(activity)
        }
    }

    private fun initListener() {
        mMeSettingsCommonBinding?.apply {
            imgBack.setOnClickListener {
                onBackToProfileMeScreen()
            }

            btnLogout.setOnClickListener {
                alertLogOutDialog()
            }

            // The first title that matches picks the destination; a title matching none of them
            // does nothing, and the second callback argument is ignored. Example: tapping the
            // localized NOTIFICATION title opens toNotificationScreen.
            mMeSettingsCommonAdapter.setCallback { itemTitle,_ ->
                context?.let {
                    if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.GENERAL_SETTING.value)) {
                        findNavController().navigateWithAnim(R.id.toMeSettingGeneralScreen)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.ACCOUNT_SECURITY_SETTING.value)){
                        findNavController().navigateWithAnim(R.id.toMeSettingAccountSecurityScreen)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.DIGITAL_TOKEN_SETTING.value)){
                        findNavController().navigateWithAnim(R.id.toMeSettingPoemsDigitalToken)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.WATCHLIST_SETTING.value)){
                        findNavController().navigateWithAnim(R.id.toSettingDashBoardGraph)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.NOTIFICATION.value)){
                        findNavController().navigateWithAnim(R.id.toNotificationScreen)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.CALENDAR_SETTING.value)){
                        findNavController().navigateWithAnim(R.id.toCalendarSetting)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.NEWS_SETTING.value)){
                        findNavController().navigateWithAnim(R.id.goToNewsSetting)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.COMMUNITY.value)){
                        findNavController().navigateWithAnim(R.id.goToCommunitySetting)
                    } else if (itemTitle == SettingsTitleItem.getTitle(it, SettingsTitleItem.TERMSANDCONDITION.value)){
                        val bundle = Bundle()
                        // Tells the terms screen that it was opened from settings.
                        bundle.putBoolean("IS_FROM_SETTING",true)
                        findNavController().navigateWithAnim(R.id.goToTermAndConditionFragment, bundle)
                    }
                }

            }
            // The log is sent before it is deleted; this view is made visible only when
            // HTTP_LOGGING is on.
            tvSendLog.setOnClickListener {
                context?.let {
                    sendLogToEmail(it)
                    deleteFileLog(it)
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding the
        // destroyed views.
        mMeSettingsCommonBinding = null
    }
}
