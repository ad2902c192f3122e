/*
 * Pager adapter whose fragment list, set once at construction, holds a single TouchIdAccountScreen
 * page at index 0.
 */
package com.fenlaza.pmobile3.adapter

import androidx.fragment.app.Fragment
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.touchid.TouchIdAccountScreen

class TouchIdPagerAdapter(
    fragment: Fragment
) : ViewPagerAdapter(fragment) {
    init {
        setListFragment(
            arrayListOf<BaseFragment>(
                TouchIdAccountScreen()
            )
        )
    }

    companion object {
        const val ACCOUNT = 0
        const val MOBILE = 1
        const val EMAIL = 2
        const val PAGE_COUNT = 3
    }
}
