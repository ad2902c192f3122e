/*
 * Gives the login pager its pages, an account login screen at index 0 and an activate-login screen
 * at index 1, passed to the base adapter once when the adapter is constructed.
 */
package com.fenlaza.pmobile3.adapter

import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.activatelogin.ActivateLoginScreen
import com.fenlaza.pmobile3.ui.screens.auth.login.account.LoginAccountScreen

class LoginPagerAdapter(fragment: Fragment): ViewPagerAdapter(fragment) {

    companion object {
        const val ACCOUNT = 0
        const val ACTIVATE_LOGIN_B2B = 1
        const val MOBILE = 2
        const val EMAIL = 3
    }

    private val mFragmentList: ArrayList<BaseFragment> = arrayListOf(
        LoginAccountScreen(),
        ActivateLoginScreen()
    )

    init {
        setListFragment(mFragmentList)
    }
}
