/*
 * Reports user actions to the Dorderia SDK. The action name is always passed, and metadata is
 * built only when at least one of the three arguments has text.
 */
package com.fenlaza.pmobile3.dorderia

import com.dorderia.Dorderia
import com.dorderia.DorderiaActionMetaData

object DorderiaManager {

    fun sendAction(actionType: String? = null, actionName: String? = null, actionDes: String? = null) {
        // If all three arguments are null or empty, the action is reported with no metadata, and
        // the name passed on is itself null or empty.
        if (actionType.isNullOrEmpty() && actionName.isNullOrEmpty() && actionDes.isNullOrEmpty()) {
            Dorderia.reportAction(actionName, null)
            return
        }
        val actionData = DorderiaActionMetaData()
        actionData.setActionType(actionType)
        if (!actionDes.isNullOrEmpty()) {
            // The details combine the name and description, so "Login" and "tapped" give "Login -
            // tapped". The action type is set even when it is empty.
            actionData.setActionDetails("$actionName - $actionDes")
        }
        Dorderia.reportAction(actionName, actionData)
    }
}
