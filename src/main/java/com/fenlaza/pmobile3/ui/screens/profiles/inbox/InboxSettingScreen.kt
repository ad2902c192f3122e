/*
 * Shows a user's inbox notification settings as a list with one master switch, loading them
 * through InboxViewModel using a messaging token kept in PrefUtil and sending each change back.
 * loadData asks for the settings, and the answer comes back through mInboxSettingsLiveData, which
 * fills the adapter and sets the master switch. A toggle on a single row (through the adapter
 * callback) or on the master switch calls updateChangeSetting. Each request reports its loading
 * state to showShimmerLoading. Views exist only between onCreateView and onDestroyView, so every
 * access goes through the nullable mBinding.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AlertInboxAdapter
import com.fenlaza.pmobile3.databinding.FragmentInboxSettingScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.InboxSettingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InboxSettingScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use is null-safe and does nothing
     * once the view is gone.
     */
    var mBinding: FragmentInboxSettingScreenBinding? = null

    /**
     * One lazily created adapter is shared by the list, the per-row callback and the master-switch
     * handler, so they all read and change the same setting list.
     */
    internal val mInboxSettingAdapter: AlertInboxAdapter by lazy { AlertInboxAdapter() }
    private val mInboxViewModel: InboxViewModel by viewModels()

    override fun loadData() {
        super.loadData()
        // With no attached context nothing is requested, and the request runs only when the stored
        // token is non-empty.
        context?.let {
            val firebaseToken =
                PrefUtil.getInstance(it).getValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "")
            if (firebaseToken != "")
                mInboxViewModel.getInboxSetting(firebaseToken) { isLoading ->
                    showShimmerLoading(isLoading)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentInboxSettingScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        initListener()
        initObserver()
    }

    private fun initListener() {
        mBinding?.run {
            iclStatusInbox.run {
                tvNotifyTitle.text = getString(R.string.inboxLabel)
                btnBack.setOnClickListener(this@InboxSettingScreen)
                swSetting.setOnClickListener(this@InboxSettingScreen)
            }
        }

        // The adapter hands back the changed row's key, value and type, and these are passed to
        // the ViewModel unchanged.
        mInboxSettingAdapter.setCallback { key, value, inboxType ->
            // Update setting inbox
            activity?.let {
                mInboxViewModel.updateChangeSetting(it, key, value, inboxType, false) {
                    showShimmerLoading(it)
                }
            }
        }
    }

    /**
     * Launches on the main dispatcher so the views are updated on the UI thread. While the shimmer
     * shows, the list is hidden, and the list comes back when loading ends.
     */
    fun showShimmerLoading(isShow: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.run {
                layoutShimmer.root.setShowShimmer(isShow)
                rvInboxSetting.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    private fun setUpRecyclerView() {
        mBinding?.run {
            rvInboxSetting.apply {
                adapter = mInboxSettingAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, which
        // matches the lifetime of mBinding.
        mInboxViewModel.mInboxSettingsLiveData.observe(this.viewLifecycleOwner) {
            handleResult<InboxSettingModel>(it) {
                mInboxSettingAdapter.setList(ArrayList(it?.inboxSettings ?: listOf()))
                // The switch is on when at least one setting is true. For example, values true,
                // false, false give a count of 1, so it is on. A null or empty list gives 0, so it
                // is off.
                mBinding?.iclStatusInbox?.swSetting?.isChecked =
                    (it?.inboxSettings?.count { model -> model.value } ?: 0) > 0
            }
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        context?.let { ctx ->
            mBinding?.run {
                iclStatusInbox?.let {
                    when (v) {
                        iclStatusInbox.btnBack -> {
                            activity?.onBackPressed()
                        }
                        iclStatusInbox.swSetting -> {
                            iclStatusInbox.swSetting.isChecked = !iclStatusInbox.swSetting.isChecked
                            // Shows or hides all rows to match the new switch state, then sends
                            // one update request for each setting the adapter holds. A missing key
                            // is sent as an empty string.
                            mInboxSettingAdapter.setVisibleAllSettings(iclStatusInbox.swSetting.isChecked);
                            // Update setting inbox
                            mInboxSettingAdapter.getNotifySettings().forEach { setting ->
                                mInboxViewModel.updateChangeSetting(
                                    context = ctx,
                                    settingKey = setting.key ?: "",
                                    settingValue = setting.value,
                                    messageType = setting.messageType.toString(),
                                    false
                                ) {
                                    showShimmerLoading(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no views after they are destroyed.
        mBinding = null
    }

    companion object {

        @JvmStatic
        fun newInstance() = InboxSettingScreen()
    }
}
