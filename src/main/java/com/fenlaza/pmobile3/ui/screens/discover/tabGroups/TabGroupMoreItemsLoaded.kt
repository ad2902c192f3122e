/*
 * Handles a page of posts loaded by scrolling: logs the count, reports to DorderiaManager whether
 * any items came back, then appends them to the follow adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse
import timber.log.Timber

internal class TabGroupMoreItemsLoaded(
    private val tabGroup: TabGroup
) : Function1<PostResponse?, Unit> {
    override fun invoke(response: PostResponse?) {
        // A null response or missing data counts as an empty page, which still sends the
        // not-joined action and appends nothing.
        val items = response?.data?.response ?: listOf()
        Timber.d("LoadMoreScrollListener: api items = ${items.size}")
        DorderiaManager.sendAction(
            DorderiaActionKey.COMMUNITY.action, DorderiaActionKey.JOINED_GROUP.action,
            if (items.size > 0) {
                DorderiaActionKey.HAVE_JOINED.action
            } else DorderiaActionKey.HAVE_NOT_JOINED.action
        )
        tabGroup.followAdapter?.addMoreItems(items)
    }
}
