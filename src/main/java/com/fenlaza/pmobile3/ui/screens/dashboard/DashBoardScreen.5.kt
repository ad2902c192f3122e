package com.fenlaza.pmobile3.ui.screens.dashboard

import android.view.View
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.constant.NotificationType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.UtScreen
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.extensions.formatUnderlinedInCounterID
import com.fenlaza.pmobile3.extensions.getMarket
import com.fenlaza.pmobile3.extensions.getProduct
import com.fenlaza.pmobile3.extensions.getStringValue
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.fragment.currentFragment
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getCurrentCounterStock
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.PostDetailScreen
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.AlertScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.settings.ColumnSettingScreen
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class DashBoardScreen : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = DashBoardScreen()
    }

    private var binding: FragmentDashBoardScreenBinding? = null

    private var mIsHandlerAppsflyerDefault: Boolean = false
    private var mKeyID: String? = null
    private var mNotifyTypeNotification: String? = null

    private fun onClickMarketTopItem(
            counterID: String?,
            articleIndex: Int? = null,
            articleId: String? = null,
    ) {
        // The flag defaults to true, so a user with no stored value sees the acknowledgement
        // before any bond counter detail opens.
        val firstInteractive = PrefUtil.getInstance(requireContext()).getValue(
            "KEY_BOND_FIRST_INTERACTIVE", true
        )
        if (firstInteractive) {
            navigateToAcknowledgement(counterID)
        } else {
            navigateToCounterDetailBond(counterID, articleIndex, articleId)
        }
    }

    private fun navigateToAcknowledgement(counterID: String?) {
        findNavController().navigateWithAnim(
            R.id.toAcknowledgement,
            bundleOf("COUNTER_ID" to counterID)
        )
    }

    private fun navigateToCounterDetailBond(
        counterID: String?,
        articleIndex: Int? = null,
        articleId: String? = null,
    ) {
        val bundle = bundleOf(
            "COUNTER_DETAIL_ID_ARG" to counterID,
            "APPSFLYER_DEEP_LINK_TAB_SELECTED" to articleIndex,
            "APPSFLYER_DEEP_LINK_ARTICLE_ID" to articleId
        )
        findNavController().navigateWithAnim(R.id.moveToCounterDetailScreenBonds, bundle)
    }

    /**
     * parentFragmentManager throws IllegalStateException when the fragment is not attached, so the
     * exception is the "no manager" answer.
     */
    private fun hasFragmentManager(): Boolean {
        return try {
            parentFragmentManager
            true
        } catch (e: IllegalStateException) {
            false
        }
    }

    private fun goToCounterDetail(rawData: String?, tab: String) {
        val counterID = formatUnderlinedInCounterID(
            rawData?.let {
                JSONObject(it).getStringValue(AppsFlyerKey.ID.value)
            }
        )
        // If the counter detail already on top shows this same counter, pop back to the dashboard
        // first so the new detail does not stack on top of an identical one.
        activity?.currentFragment()?.let {
            if (it is CounterDetailScreen) {
                activity?.getCurrentCounterStock()?.let { counterStock ->
                    if (counterStock.counterID != null && counterStock.counterID == counterID) {
                        findNavController().popBackStack(R.id.dashBoardScreen, false)
                    }
                }
            }
        }
        // Product and market are both derived from the counter ID, so an ID that failed to parse
        // also decides which branch runs below.
        val productType = counterID.getProduct()
        // Fund counters open only on a UT tab, other products only on a non-UT tab
        if ((productType != ProductFlag.FUNDS.nameID.product && UtScreen.values()
                .none { it.screenName == tab }) ||
            (productType == ProductFlag.FUNDS.nameID.product && UtScreen.values()
                .any { it.screenName == tab })
        ) {
            val marketType = counterID.getMarket()
            val bundle = bundleOf(
                "COUNTER_DETAIL_ID_ARG" to counterID,
                "COUNTER_DETAIL_PRODUCT" to productType,
                "COUNTER_DETAIL_MARKET" to marketType,
                "COUNTER_DETAIL_TAB" to tab
            )

            findNavController().navigateWithAnim(
                productType.getNavCounterDetail(),
                bundle
            )

            // The progress indicator is dismissed only on the successful path; the invalid-link
            // branch leaves it as it is.
            mainActivity?.dismissProgress()
        } else if (!mIsHandlerAppsflyerDefault) {
            val navOptions =
                NavOptions.Builder().setLaunchSingleTop(true).build()
            findNavController().navigate(R.id.invalidLinkScreen, null, navOptions)
        }
    }
    private fun handleNavigateByNotification() {
        // These values are read from the activity on every call and cleared at the end, so a
        // notification is handled once.
        mKeyID = mainActivity?.keyID
        mNotifyTypeNotification = mainActivity?.notifyType
        val notificationData = mainActivity?.notificationData
        mKeyID?.let {
            //navigate bằng deeplink
            var isAlert: Boolean? = null
            var idNavigate: Int? = null
            var keyValue = ""
            // toInt() throws on a non-numeric notify type. A null type matches no branch.
            when (mNotifyTypeNotification?.toInt()) {
                // Announcements pass the flag false under "IS_ALERT", while alert types pass the
                // key ID itself under "COUNTER_ID".
                NotificationType.ANNOUNCEMENT.type -> {
                    idNavigate = R.id.toMeAlert
                    keyValue = "IS_ALERT"
                    isAlert = false
                }
                NotificationType.ORDER_ALERT.type, NotificationType.PRICE_ALERT.type -> {
                    idNavigate = R.id.nav_detail_trade_ticket
                    keyValue = "COUNTER_ID"
                }

                NotificationType.ACCOUNT_ALERT.type -> {
                    val bundlseData = bundleOf(
                        "ARG_TAB_SELECTION" to 2,
                        "ARG_PRODUCT_TYPE" to notificationData?.productKey,
                    )
                    AlertScreen.openFragment(
                        this@DashBoardScreen,
                        bundlseData
                    )
                    // return@let leaves only the key-ID block. The key-detail and screen-link
                    // handling below still run.
                    return@let
                }

                // A post ID takes precedence over a group ID. With neither, nothing is opened.
                NotificationType.COMMENT_POST.type -> {
                    if (notificationData != null) {
                        if (notificationData.postId.isNotNullOrEmpty()) {
                            PostDetailScreen.navigateFrom(
                                this@DashBoardScreen,
                                notificationData.createPostModel()
                            )
                        } else if (notificationData.groupId.isNotNullOrEmpty()) {
                            val bundleNoti = bundleOf(
                                "ARG_GROUP_ID" to notificationData.groupId
                            )
                            findNavController().navigateWithAnim(
                                R.id.fragmentScreenInGroup,
                                bundleNoti
                            )
                        }
                    }
                    return@let
                }
            }
            // A notify type without a destination leaves idNavigate null and the cast throws
            if (isAlert != null) {
                findNavController().navigateWithAnim(idNavigate as Int, bundleOf(keyValue to isAlert))

            } else {
                findNavController().navigateWithAnim(idNavigate as Int, bundleOf(keyValue to it))
            }
        }
        //Dashboard navigate bằng key detail
        notificationData?.let {
            // Trade-first notifications switch the dashboard pager instead of navigating. An
            // unknown product key does nothing.
            if (it.isFirstNavigateToTrade()) {
                val tradeWithProductKey = ProductFlag.getTradeWithProductKey(it.productKey)
                if (tradeWithProductKey != null) {
                    setCurrentItemWithViewPager(tradeWithProductKey)
                }
            } else {
                val navigateID = it.navigateID
                if (navigateID != null) {
                    findNavController().navigate(navigateID, bundleOf("CounterID" to it.counterID))
                }
            }
        }

        //Nagavite bang html screenlink
        if (mNotifyTypeNotification?.toInt() == NotificationType.REWARD_SCREEN.type ||
            notificationData?.screenlink.isNotNullOrEmpty()
        ) {
            (activity?.currentFragment() as? DashBoardScreen)?.let {
                it.binding?.pagerDashBoard?.setCurrentItem(
                    DashBoardMenuPortal.ME_SCREEN.position,
                    false
                )
            }
            // A screen link wins over the reward screen, even when the type is REWARD_SCREEN.
            if (notificationData?.screenlink.isNotNullOrEmpty()) {
                mainActivity?.performDeeplink(notificationData?.screenlink ?: "")
            } else
                findNavController().navigateWithAnim(
                    R.id.toMyRewardScreen,
                    bundleOf(
                        "KEY_REWARD_FROM_NOTIFICATION"
                                to mainActivity?.notificationData
                    )
                )
        }
        // Clearing here stops the same notification from being replayed when this screen is shown
        // again.
        mainActivity?.clearNoticationData()
    }

    private fun suggestEnableAlert() {
        context?.let { ctx ->
            val userID = PrefUser.getUserId(ctx)
            // The popup shows once per user. Saving the user ID stops it for that user until a
            // different user ID is stored.
            PrefUser.getUserIdSuggestAlert(ctx).let {
                if (it != userID) {
                    mDashBoardViewModel.showPopUpAlert(ctx)
                    PrefUser.saveUserIdSuggestAlert(userID)
                }
            }
        }
    }

    private fun initNewSessionData() {
        mainActivity?.mPreLogin = false
    }

    private fun initViews() {
        binding?.apply {
            // The drawer is locked closed so a swipe cannot open it. Only code can.
            dlDashBoard.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            dlDashBoard.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerOpened(drawerView: View) {
                }

                override fun onDrawerClosed(drawerView: View) {
                    // Both the watchlist menu and the column setting fragment must be present. If
                    // either is missing, the close does nothing, including the watchlist refresh.
                    val fragment =
                        childFragmentManager.findFragmentById(R.id.dlContentDashBoard) as? WatchListMenu
                            ?: return
                    val fragment2 =
                        childFragmentManager.findFragmentById(R.id.dlColumnSetting) as? ColumnSettingScreen
                            ?: return
                    (activity?.application as? AppApplication)?.let {
                        // Columns are saved and the change result is posted only when the order
                        // was actually changed.
                        if (fragment2.mSettingStockItemAdapter.isChangeColumns()) {
                            mColumnSettingViewModel?.updateWatchListColumns(
                                it,
                                fragment2.mSettingStockItemAdapter.getOrderedList()
                            )
                            // The result goes through the activity's fragment manager so listeners
                            // outside this fragment receive it.
                            activity?.supportFragmentManager
                                ?.setFragmentResult(
                                    "KEY_UPDATE_SEQUENCE_COLUMNS_GROUP",
                                    bundleOf("IS_CHANGE_COLUMNS_SUCCESS_ARG" to true)
                                )
                        }
                    }
                    // The watchlist sequence is refreshed on every close where both fragments
                    // exist, whether or not the columns changed.
                    fragment.updateSequenceWl()
                }

                override fun onDrawerStateChanged(newState: Int) {
                }
            })
        }
    }
}
