package com.fenlaza.pmobile3.adapter

import androidx.fragment.app.Fragment

/**
 * Pager of the container screens (dashboard menu pages, trade product pages): the same fragment
 * list paging as [ViewPagerAdapter].
 */
class ViewPagerCPAdapter(fragment: Fragment) : ViewPagerAdapter(fragment)
