/*
 * Reacts to a finished post deletion by removing the row at the given position and showing a
 * confirmation toast.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class TabGroupPostDeleted(
    private val tabGroup: TabGroup
) : Function2<BaseResponseModel?, Any?, Unit> {
    override fun invoke(response: BaseResponseModel?, position: Any?) {
        // The second argument must be an Int position or the cast throws; the response body is not
        // read.
        tabGroup.followAdapter?.removeItem(position as Int)
        tabGroup.activity.showCustomToast(
            tabGroup.getString(R.string.postDeletedLabel)
        )
    }
}
