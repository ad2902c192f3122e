/*
 * Shows a paged list of community-activity notifications and routes each tap to a post, group or
 * account screen. loadData asks NotificationCentreViewModel for the first page. Results arrive on
 * its LiveData, are sorted newest first, given titles and appended to the adapter, whose load-more
 * callback requests the next page. Tapping an unread item marks it read, and the outcome is
 * published as a fragment result. A post tap first fetches the post detail through the
 * activity-scoped FollowViewModel and navigates once that result arrives.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.NotificationItemAdapter
import com.fenlaza.pmobile3.constant.Notification
import com.fenlaza.pmobile3.constant.NotificationCentreType
import com.fenlaza.pmobile3.databinding.FragmentNotificationCentreDetailScreenBinding
import com.fenlaza.pmobile3.extensions.loading.isFirstPage
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel
import com.fenlaza.pmobile3.viewmodels.profile.NotificationCentreViewModel
import com.fenlaza.pmobile3.viewmodels.profile.NotificationItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationCentreDetailScreen :
    BaseCacheFragment<FragmentNotificationCentreDetailScreenBinding>() {

  companion object {
    /**
     * Bundle key that carries the read outcome inside the "KEY_NOTIFICATION_COMMUNITY" fragment
     * result.
     */
    const val IS_READ_NOTIFY = "IS_READ_NOTIFY"
  }

  private val mNotificationItemVM: NotificationItemViewModel by viewModels()
  /**
   * Activity-scoped, so this instance is shared with other fragments of the same activity.
   */
  private val mCommunityVM: FollowViewModel by activityViewModels()
  private val mNotificationCentreVM: NotificationCentreViewModel by viewModels()

  private var mNotificationItemAdapter: NotificationItemAdapter? = null

  /**
   * Notification type of the last tapped post-type item, read when the post detail arrives to pass
   * isHaveScrollToViews to PostDetailScreen.
   */
  private var mNotifyType: String? = null

  override fun loadData() {
    super.loadData()
    loadNotifyPage(1)
  }

  override fun onCreateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): FragmentNotificationCentreDetailScreenBinding {
    return FragmentNotificationCentreDetailScreenBinding.inflate(inflater)
  }

  override fun onViewInitialized(
      view: View,
      savedInstanceState: Bundle?,
      isViewCreated: Boolean
  ) {
    // Title and adapter are built only when isViewCreated is false, so otherwise the existing
    // adapter and its loaded items are kept; listeners and observers below are attached on every
    // call.
    if (!isViewCreated) {
      initViews()
      initRecyclerView()
    }
    initListener()

    initObserver()
  }

  private fun loadNotifyPage(page: Int) {
    mNotificationCentreVM.getNotifications(page) {
      // The shimmer shows only while loading and isFirstPage(page) holds, so later pages load
      // without hiding the list already on screen.
      showShimmerLoading(it and isFirstPage(page))
    }
  }

  private fun showShimmerLoading(isShow: Boolean) {
    // Switches to the main dispatcher so the view changes run on the main thread whichever thread
    // calls back; shimmer and list are always shown oppositely.
    CoroutineScope(Dispatchers.Main).launch {
      mBinding?.run {
        layoutShimmer.root.setShowShimmer(isShow)
        rvListDetailNotification.isVisible = !isShow
      }
    }
  }

  private fun initViews() {
    mBinding?.run {
      containerNavbar.tvNotifyTitle.text = getString(R.string.communityActivitiesLabel)
      containerNavbar.ivSearch.isVisible = false
    }
  }

  private fun initListener() {
    mBinding?.run {
      // The fragment itself is the listener, and clicks are dispatched by view identity in
      // onClick.
      containerNavbar.ivSetting.setOnClickListener(this@NotificationCentreDetailScreen)
      containerNavbar.btnBack.setOnClickListener(this@NotificationCentreDetailScreen)
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    mBinding?.run {
      when (v) {
        containerNavbar.btnBack -> {
          activity?.onBackPressed()
        }

        containerNavbar.ivSetting -> {
          val navController = findNavController()
          // The lookup may yield null, in which case the settings tap does nothing.
          NotificationCentreType.getNavigateIdNotifySetting(
              NotificationCentreType.COMMUNITY_ACTIVITIES
          )?.let {
            navController.navigateWithAnim(it)
          }
        }
      }
    }
  }

  private fun initObserver() {
    mNotificationCentreVM.mNotificationsItemLiveData.observe(viewLifecycleOwner) {
      // The empty view appears only if this response has no items and the adapter is also empty,
      // so an empty later page leaves earlier items visible.
      handleResultLoadMore(it, onResetData = {
        mNotificationItemAdapter?.resetItems()
      }) { result ->
        showPageEmpty(
            result?.data?.response.isNullOrEmpty() &&
                mNotificationItemAdapter?.items?.isEmpty() == true
        )

        // Newest notifications first
        val listResult = result?.data?.response?.sortedByDescending {
          // Sorting happens within each page only; items whose notifyTime is null sort after dated
          // ones.
          it.notifyTime?.parseDate("yyyy-MM-dd HH:mm:ss")
        } ?: listOf()

        listResult.forEach {
          // Titles are computed here; with no context attached, the title is set to null.
          it.title = context?.let { context ->
            Notification.getTitle(context, it)
          }
        }

        // Appends rather than replaces; clearing happens only through the onResetData callback.
        mNotificationItemAdapter?.addMoreItems(listResult)
      }
    }

    mNotificationItemVM.mReadNotifyCommunityLiveData.observe(viewLifecycleOwner) {
      activity?.supportFragmentManager?.setFragmentResult(
          "KEY_NOTIFICATION_COMMUNITY",
          bundleOf(IS_READ_NOTIFY to it.isSuccess)
      )
    }

    mCommunityVM.postDetailLiveData.observe(viewLifecycleOwner) {
      // data is the row index passed to getPostDetail, so that row is updated before navigating; a
      // missing post falls back to an empty PostModel.
      handleResultMoreData(it) { res, data ->
        (data as? Int)?.let { index ->
          mNotificationItemAdapter?.updateItem(index)
        }
        PostDetailScreen.navigateFrom(
            this,
            res?.data ?: PostModel(),
            mNotificationItemVM.isHaveScrollToViews(mNotifyType)
        )
      }
    }
  }

  private fun showPageEmpty(isVisible: Boolean) {
    mBinding?.run {
      viewPageEmpty.setData(
          R.drawable.ic_empty_message,
          getString(R.string.emptyAnnouncementsLabel),
          isVisible
      )
      viewPageEmpty.isVisible = isVisible
    }
  }

  private fun initRecyclerView() {
    val layoutManager = LinearLayoutManager(context)
    mNotificationItemAdapter =
        NotificationItemAdapter(layoutManager, R.drawable.ic_community_blue).apply {
          // The adapter reports the last loaded page, so after page 2 this requests page 3.
          setOnLoadMore { page ->
            loadNotifyPage(page + 1)
          }

          onClickNotify = setOnClickNotify@{ idx, item ->
            if (item.isRead == false) {
              // Only items explicitly unread are sent; a null notifyId is sent as an empty string.
              mNotificationItemVM.readNotification(item.notifyId ?: "", true)
            }
            when (item.notifyType) {
              in Notification.typePostDetail -> {
                // A null postId returns from the click lambda, so no fetch happens and mNotifyType
                // stays unchanged.
                mCommunityVM.getPostDetail(
                    PostDetailRequest(item.postId ?: return@setOnClickNotify, item.groupId ?: ""),
                    idx
                )
                mNotifyType = item.notifyType
              }

              in Notification.typeGroupDetail -> {
                findNavController().navigateWithAnim(
                    R.id.toShowInGroup,
                    bundleOf("ARG_GROUP_ID" to item.groupId)
                )
              }

              else -> {
                // Any type outside the post and group lists opens the actor's account.
                AccountInfoTab.navigateFrom(this@NotificationCentreDetailScreen, userId = item.actorId)
              }
            }
          }
        }

    mBinding?.run {
      rvListDetailNotification?.run {
        // The same LinearLayoutManager instance given to the adapter is attached here.
        this.layoutManager = layoutManager
        mNotificationItemAdapter?.let {
          // This scroll listener is what triggers setOnLoadMore.
          addOnScrollListener(it.scrollListener)
        }
        adapter = mNotificationItemAdapter?.attachLoading()
      }
    }
  }
}
