/*
 * Shows the user's alert settings as a list of switches and sends each switch change back through
 * AlertSettingViewModel. loadData reads the stored messaging token and asks the view model for the
 * list only when that token is non-empty. The view model's callback toggles a shimmer placeholder
 * while loading, and its alertSettingLiveData fills NotificationSettingAdapter. Every view access
 * goes through the nullable binding, so it does nothing outside the span from onCreateView to
 * onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.AlertSettingAdapter
import com.fenlaza.pmobile3.adapter.NotificationSettingAdapter
import com.fenlaza.pmobile3.databinding.FragmentAlertSettingScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.alerts.AlertSettingViewModel

class AlertSettingScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep a destroyed
     * view; any ?. access outside that span is skipped.
     */
    private var mAlertSettingScreenBinding: FragmentAlertSettingScreenBinding? = null

    /**
     * Adapter attached to rvAlertSetting; lazy, so one instance per fragment is reused each time
     * the view is rebuilt.
     */
    private val alertAdapter: NotificationSettingAdapter by lazy { NotificationSettingAdapter() }
    private val mAlertSettingAdapter: AlertSettingAdapter by lazy { AlertSettingAdapter() }

    private val mAlertSettingViewModel: AlertSettingViewModel by viewModels()



    override fun loadData() {
        super.loadData()
        context?.let {
            val registrationToken = PrefUtil.getInstance(it)
                .getValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "")
            // An empty string is the lookup default, so with no stored token no request is made
            // and the list stays as it was.
            if (registrationToken != "") {
                mAlertSettingViewModel.getListAlertSetting(it, registrationToken, false) {
                    // Here `it` is the Boolean from the view model callback, not the context: true
                    // means loading is in progress.
                    showShimmerLoading(it)
                }
            }
        }

    }

    private fun showShimmerLoading(isShow: Boolean) {
        mAlertSettingScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            // Shimmer and list are mutually exclusive: isShow=true hides the list with GONE, and
            // false shows it again.
            rvAlertSetting.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AlertSettingScreen()
        private const val INDEX_OF_TITLE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mAlertSettingScreenBinding = FragmentAlertSettingScreenBinding.inflate(inflater)
        return mAlertSettingScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer runs before the RecyclerView is set up; both use the same lazy adapter, so
        // that order is harmless.
        initObserver()
        initListener()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        mAlertSettingScreenBinding?.rvAlertSetting?.run {
            adapter = alertAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initListener() {
        alertAdapter.apply {
            switchCallback = { key, isSwitchOn ->
                updateAlertSetting(key, isSwitchOn)
            }
            backPressClick = {
                activity?.onBackPressed()
            }
        }
    }

    private fun updateAlertSetting(key: String, isSwitchOn: Boolean) {
        // The activity serves as the context; when the fragment is detached, the change is dropped
        // without a request.
        activity?.run {
            mAlertSettingViewModel.updateChangeSetting(this, key, isSwitchOn, false) {

            }
        }
    }

    private fun initObserver() {
        // An empty list is ignored, so the adapter keeps its previous rows instead of being
        // cleared.
        mAlertSettingViewModel.alertSettingLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                alertAdapter.setList(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAlertSettingScreenBinding = null
    }
}
