package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.ui.common.showAlertDialog

/** Tells the watch list that a counters group was added, then shows the returned message. */
class AddCountersGroupResultObserver(private val screen: DashBoardScreen) : (ResponseModel?) -> Unit {
    override fun invoke(model: ResponseModel?) {
        // The watch list is notified even when the response is null, so it refreshes whether or
        // not a message comes back.
        screen.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_WATCH_LIST_REQUEST",
            bundleOf("IS_ADD_COUNTERS_GROUP" to true)
        )
        // The dialog is skipped on a null response; a null msg would still show the text "null".
        if (model != null) {
            screen.activity?.showAlertDialog(model.msg.toString())
        }
    }
}
