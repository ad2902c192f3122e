/*
 * Holds one pager tab's title and fragment, plus a mutable badge count and checked flag.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.ui.common.BaseFragment

data class TabPagerModel(val title: String, val fragment: BaseFragment, var countBadge: Int = 0, var isChecked: Boolean = false)
