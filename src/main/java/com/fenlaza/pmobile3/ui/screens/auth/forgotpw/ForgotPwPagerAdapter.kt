/*
 * Supplies the pager with three forgot-password tabs, the account, mobile and email screens, all
 * created once in init. The companion constants name each tab's position, which must match the
 * list order.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw

import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.forgotpw.account.ForgotPwAccountScreen

class ForgotPwPagerAdapter(fragment: Fragment) : ViewPagerAdapter(fragment) {
    init {
        setListFragment(
            arrayListOf<BaseFragment>(
                ForgotPwAccountScreen(),
                ForgotPwMobileScreen(),
                ForgotPwEmailScreen()
            )
        )
    }

    companion object {
        const val ACCOUNT = 0
        const val MOBILE = 1
        const val EMAIl = 2
    }
}
