/*
 * Non-null RDS account status record whose fields default to empty, zero or false; statusAccount
 * works out from the sub-account status whether it is active.
 */
package com.fenlaza.pmobile3.model.usso.response

data class RDSStatusModel(val msg: String = "",
                          val code: Int = 0,
                          val accountNo: String = "",
                          val subAccStatus: String = "",
                          val subAccNo: String = "",
                          val rdsInd: Boolean = false,
                          val rdscontent: String = "",
                          val optionsMsg: String = "") {
    /**
     * This is an exact, case-sensitive match, so "active" or an empty status gives false.
     */
    val statusAccount: Boolean
        get() = subAccStatus == ACTIVE_ACC

    companion object {
        const val ACTIVE_ACC = "Active"
    }

}
