/*
 * Pairs each sort state (unsorted, descending or ascending) with a number and an icon drawable.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class SortType(val value: Int, val drawable: Int) {
    NORMAL(0, R.drawable.ic_tab_control),
    DES_SORT(1, R.drawable.ic_descending),
    ASC_SORT(2, R.drawable.ic_ascending);
}
