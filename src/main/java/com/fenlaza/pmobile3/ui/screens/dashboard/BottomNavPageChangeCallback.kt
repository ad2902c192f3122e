/*
 * Reacts to pager page changes by highlighting the matching bottom bar entry for each of the six
 * dashboard tabs. Depending on the tab, it then submits a page view event to the Mambo view model
 * or asks the screen to check the session timeout dialog. Tab positions come from
 * DashBoardMenuPortal. A position that matches none of them changes nothing.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.constant.DashBoardMenuPortal
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.model.MamboModel

/** Keeps the bottom bar in sync with the pager and reports main page views. */
class BottomNavPageChangeCallback(
    private val binding: FragmentDashBoardScreenBinding,
    private val screen: DashBoardScreen
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Receives the newly selected page index. The when branches are tried in order, so if two
     * portal entries shared a position, only the first matching branch would run.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            // Home, Watchlist and Me each send a MamboModel with the verb view_main_page and the
            // tab name as mainTab, after the bar has been updated.
            DashBoardMenuPortal.HOME_SCREEN.position -> {
                binding.bottomNavDashBoard.setBottomBarMenu(DashBoardMenuPortal.HOME_SCREEN)
                with(screen.mMamboViewModel) {
                    onMamboSubmit(
                        MamboModel(
                            verb = "view_main_page",
                            mainTab = "Home"
                        )
                    )
                }
            }

            DashBoardMenuPortal.WATCHLIST_SCREEN.position -> {
                binding.bottomNavDashBoard.setBottomBarMenu(DashBoardMenuPortal.WATCHLIST_SCREEN)
                with(screen.mMamboViewModel) {
                    onMamboSubmit(
                        MamboModel(
                            verb = "view_main_page",
                            mainTab = "Watchlist"
                        )
                    )
                }
            }

            // Market and Community only update the bottom bar and report no view event.
            DashBoardMenuPortal.MARKET_SCREEN.position -> {
                binding.bottomNavDashBoard.setBottomBarMenu(DashBoardMenuPortal.MARKET_SCREEN)
            }

            DashBoardMenuPortal.TRADE_SCREEN.position -> {
                binding.bottomNavDashBoard.setBottomBarMenu(DashBoardMenuPortal.TRADE_SCREEN)
                // Trade is the only tab that asks the screen to check the session timeout dialog,
                // and it does so after the bar is updated.
                screen.checkShowDialogSessionTimeout()
            }

            DashBoardMenuPortal.COMMUNITY_SCREEN.position -> {
                binding.bottomNavDashBoard.setBottomBarMenu(DashBoardMenuPortal.COMMUNITY_SCREEN)
            }

            DashBoardMenuPortal.ME_SCREEN.position -> {
                binding.bottomNavDashBoard.setBottomBarMenu(DashBoardMenuPortal.ME_SCREEN)
                with(screen.mMamboViewModel) {
                    onMamboSubmit(
                        MamboModel(
                            verb = "view_main_page",
                            mainTab = "Me"
                        )
                    )
                }
            }
        }
    }
}
