/*
 * Two inbox tabs, each holding the string resource id for its title.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TabInboxType(val stringSrc: Int) {
    ANNOUNCEMENT(R.string.announcement),
    LATESTUPDATES(R.string.latestUpdates)
}
