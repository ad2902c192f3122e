/*
 * Returns the three localized sub-tab labels (posts, topic, photo) in that fixed order, read from
 * string resources through the given Context.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R

class DisplayGroupViewModel: ViewModel() {
    fun getSubTabs(context: Context): List<String> {
        return arrayOf(context.getString(R.string.postsLabel),
            context.getString(R.string.topicLabel),context.getString(R.string.photoLabel)).toList()
    }
}
