/*
 * Non-null transfer submission result; numbers default to zero, strings to empty.
 */
package com.fenlaza.pmobile3.model.usso.response

class TransferSubmissionModel(
    val code: Int = 0,
    val msg: String = "",
    val onlineFormTypeCode: String = "",
    val processNo: Int = 0
)
