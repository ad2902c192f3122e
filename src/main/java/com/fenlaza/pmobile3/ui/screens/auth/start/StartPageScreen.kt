/*
 * A start-page fragment that either forwards an already-known user at once or shows an intro pager
 * with login and sign-up buttons. On attach it stores the device id and requests the presession.
 * If the preview flag is off, it routes to the dashboard when a login is stored, or else to login.
 * Both login and sign-up receive the current presession model. On Android 13 and later it asks for
 * notification permission when notifications are disabled.
 */
package com.fenlaza.pmobile3.ui.screens.auth.start

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentStartPageBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.model.responseapimodel.PresessionModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

class StartPageScreen : BaseFragment() {
    companion object {
        /**
         * Bundle key under which login and sign-up get the presession model, which is null if the
         * request has not finished yet.
         */
        const val KEY_SENT_URL = "KEY_SENT_URL"
        const val REQUEST_CODE_PERMISSION_NOTIFICATION = 1000
    }

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?. so calls outside
     * that window do nothing.
     */
    private var binding: FragmentStartPageBinding? = null

    private val mStartAppViewModel: StartAppViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The device id (sent with every call, recorded by the token set-up) is stored, and the
        // presession request starts before any navigation decision so that the value is more
        // likely to be ready when login or sign-up reads it.
        mStartAppViewModel.saveDeviceIdToLocal(context) {}
        mStartAppViewModel.getPresession(context)
        // Once the preview has been shown, skip straight to the dashboard or login
        if (!PrefUtil.getInstance().getValue(
                "KEY_IS_SHOW_SCREEN_PREVIEW",
                true
            )
        ) {
            if (SessionPrefData.checkLoginState(context)) {
                // Stored touch ID data is copied into mLoginData only when it exists; otherwise
                // those fields keep their current values.
                val supportTouchId = PrefUser.getLoginDataTouchID()
                supportTouchId?.let {
                    mLoginData.touchIDType = it.touchIDType
                    mLoginData.touchIDValue = it.touchIDValue
                }

                // Ties later AppsFlyer events to the stored user id before entering the dashboard.
                AppsFlyerLib.getInstance().setCustomerUserId(PrefUser.getKeyId());

                moveToDashboard()
            } else {
                moveToLogIn()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The Firebase token is fetched only while the fragment has a context.
        this.context?.let { mLoginViewModel.getFireBaseToken(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStartPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        initViewPager()
        initObserveUrl()
        checkNotificationPermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Reads a one-off snapshot of the LiveData value rather than observing it, so navigation
     * passes whatever has arrived at that moment.
     */
    private fun initObserveUrl(): PresessionModel? = mStartAppViewModel.mPesessionModel.value

    private fun initListener() {

        binding?.apply {
            btnLogin.setOnClickListener {
                moveToLogIn()
            }
            btnSignUp.setOnClickListener {
                moveToSignUp()
            }
        }
    }

    private fun initViewPager() {
        // The adapter is built from the pager's own context, and the tabs are linked with
        // autoRefresh on so they follow changes to the adapter.
        binding?.vpContent?.let { it.adapter = IntroPagerAdapter(it.context) }
        binding?.tabLayout?.setupWithViewPager(binding?.vpContent, true)
    }

    private fun moveToLogIn() {
        activity?.apply {
            findNavController().navigateWithAnim(
                R.id.loginScreen,
                bundleOf(
                    KEY_SENT_URL to initObserveUrl()
                ),
                R.id.loginScreen
            )
        }
    }

    private fun moveToDashboard() {
        activity?.apply {
            findNavController().navigateWithAnim(R.id.toDashBoardScreen)
        }
    }

    private fun moveToSignUp() {
        activity?.apply {
            findNavController().navigateWithAnim(
                R.id.moveToSignUp,bundleOf(
                    KEY_SENT_URL to initObserveUrl()
                )
            )
        }
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.let {
                // The check asks whether notifications are enabled rather than whether the
                // permission was granted, so it also catches notifications that the user turned
                // off.
                val isGrantedPermission: Boolean =
                    NotificationManagerCompat.from(it).areNotificationsEnabled()
                if (!isGrantedPermission) {
                    activity?.let { activity ->
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            REQUEST_CODE_PERMISSION_NOTIFICATION
                        )
                    }
                }
            }
        }
    }
}
