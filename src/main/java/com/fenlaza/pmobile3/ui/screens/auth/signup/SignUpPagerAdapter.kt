/*
 * Feeds the sign-up pager two pages by filling the inherited listFragment in init: the mobile
 * sign-up screen first and the email screen second. Page position follows list order.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup

import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.signup.email.SignUpEmailScreen
import com.fenlaza.pmobile3.ui.screens.auth.signup.mobile.SignUpMobileScreen

class SignUpPagerAdapter(fragment: Fragment) : ViewPagerAdapter(fragment) {
    init {
        listFragment = arrayListOf<BaseFragment>(
            SignUpMobileScreen(),
            SignUpEmailScreen(),
        )
    }
}
