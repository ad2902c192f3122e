/*
 * Orders posts by saveDate, newest first, by comparing parsed times with the arguments swapped.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.utils.parseDate

internal class SaveDateDescendingComparator : Comparator<PostModel> {
    override fun compare(o1: PostModel, o2: PostModel): Int {
        // A missing or unparsable date becomes null, which compareValues ranks lowest, so after
        // the swap those posts sort last.
        return compareValues(
            o2.saveDate?.let {
                it.parseDate("yyyy-MM-dd HH:mm:ss")?.time
            },
            o1.saveDate?.let {
                it.parseDate("yyyy-MM-dd HH:mm:ss")?.time
            }
        )
    }
}
