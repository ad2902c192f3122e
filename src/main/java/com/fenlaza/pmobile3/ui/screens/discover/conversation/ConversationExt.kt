/*
 * Sorts members into a new list on each read, with the current user first (key -1 against 0), then
 * by role, then by name.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation

import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import kotlin.collections.sortedWith
import kotlin.comparisons.compareBy

val List<UserMessageModel>.sortedMemberGroup: List<UserMessageModel>
    get() = sortedWith(
        compareBy(
            { if (it.isUserMe) -1 else 0 },
            { it.role },
            { it.name }
        )
    )
