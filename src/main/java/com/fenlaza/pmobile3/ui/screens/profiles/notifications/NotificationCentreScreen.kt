/*
 * Shows the notification centre list and keeps each row's unread badge in step with the latest
 * counts. loadData asks the view model for the sections and for the alert counts, and two LiveData
 * observers pass the results to the adapter. Either response may arrive first, so both observers
 * end in updateCounts, which walks the current sections and writes a count at each row position. A
 * row tap navigates to the destination NotificationCentreType gives for that row, and the navbar's
 * back and setting icons are handled in onClick.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.NotificationCentreAdapter
import com.fenlaza.pmobile3.constant.NotificationCentreType
import com.fenlaza.pmobile3.databinding.FragmentNotificationCentreScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.AlertCountModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.NotificationCentreViewModel

/**
 * Lists the notification centre sections the module config enables (alerts, inbox, community
 * activities) with their unread counts; a row opens its section, the setting icon the
 * notification settings.
 */
class NotificationCentreScreen : BaseFragment() {
    /**
     * Scoped to this fragment, so its LiveData values outlive a recreated view and the last counts
     * can be reapplied when the sections observer fires again.
     */
    private val mNotificationCentreVM: NotificationCentreViewModel by viewModels()
    /**
     * Holds a value only between onCreateView and onDestroyView; every use goes through ?. so
     * calls made without a view do nothing.
     */
    private var mBinding: FragmentNotificationCentreScreenBinding? = null
    /**
     * Created once per fragment instance and kept when the view is recreated; initViews and
     * initListener attach it and set its callback again each time.
     */
    private val mNotificationCentreAdapter: NotificationCentreAdapter by lazy {
        NotificationCentreAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentNotificationCentreScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserver()
    }

    /**
     * Runs the requests only while a context is attached; the two requests are independent and
     * their results arrive through the observers set up in initObserver.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mNotificationCentreVM.getListNotification(it)
            mNotificationCentreVM.getAlertCountNotification(it)
        }
    }

    private fun initViews() {
        mBinding?.run {
            containerNavbar.tvNotifyTitle.text = getString(R.string.notificationLabel)
            containerNavbar.ivSearch.isVisible = false
            rvListNotification.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvListNotification.adapter = mNotificationCentreAdapter
        }
    }

    private fun initListener() {
        mBinding?.run {
            // The fragment itself is the listener; onClick tells the two buttons apart by view
            // identity.
            containerNavbar.btnBack.setOnClickListener(this@NotificationCentreScreen)
            containerNavbar.ivSetting.setOnClickListener(this@NotificationCentreScreen)
        }
        // The value the adapter passes back is mapped to a navigation destination by
        // NotificationCentreType.getNavigateId.
        mNotificationCentreAdapter.setCallback {
            findNavController().navigateWithAnim(NotificationCentreType.getNavigateId(it))
        }
    }

    private fun initObserver() {
        mNotificationCentreVM.mNotificationSectionsLiveData.observe(viewLifecycleOwner) {
            mNotificationCentreAdapter.setData(it)
            // Counts that arrived before the sections are applied to the new rows.
            (mNotificationCentreVM.mAlertCountLiveData.value?.data() as? AlertCountModel)?.let { count ->
                updateCounts(count)
            }
        }
        // A null count leaves the badges as they are.
        mNotificationCentreVM.mAlertCountLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { count ->
                count?.let { updateCounts(it) }
            }
        }
    }

    private fun updateCounts(alertCount: AlertCountModel) {
        // Reads the sections from the view model, the same list the adapter was given, so
        // positions match. If the sections have not arrived yet nothing is updated, and the
        // sections observer applies the stored count later. Example: sections [INBOX, ALERTS] put
        // the inbox badge count at position 0 and the alerts count at position 1.
        mNotificationCentreVM.mNotificationSectionsLiveData.value?.forEachIndexed { position, section ->
            val count = when (section.notifyType) {
                NotificationCentreType.ALERTS -> alertCount.getBadgeCountAlert()
                NotificationCentreType.INBOX -> alertCount.getBadgeCountInbox()
                NotificationCentreType.COMMUNITY_ACTIVITIES -> alertCount.community
                else -> null
            }
            // Sections of any other type get null, which is passed to the adapter for that row.
            mNotificationCentreAdapter.updateNotifyCount(count, position)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        mBinding?.run {
            when (view) {
                containerNavbar.btnBack -> activity?.onBackPressed()
                containerNavbar.ivSetting -> findNavController().navigateWithAnim(R.id.toNotificationScreen)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view; the view model and
        // adapter stay with the fragment.
        mBinding = null
    }
}
