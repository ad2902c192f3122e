/*
 * Reacts to a withdrawal validation result: only a non-null response that passes its success check
 * opens a confirm dialog with its message and note. The dialog's callback submits the form through
 * WithdrawUssoConfirmAction.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlValidateModel
import com.fenlaza.pmobile3.ui.common.showDialogConfirmDataWithDraw

internal class UssoValidateDialogHandler(private val mFragment: WithDrawScreen) :
    (OnlineFormsWithdrawlValidateModel?, String?) -> Unit {
    override fun invoke(res: OnlineFormsWithdrawlValidateModel?, error: String?) =
        if (res != null && res.checkValidateSuccess()) {
            mFragment.apply {
                // The dialog is kept in dialogGlobal; with no context attached, null is stored
                // instead.
                dialogGlobal = context?.let {
                    it.showDialogConfirmDataWithDraw(
                        msg = getString(R.string.confirmWithdrawOptionLabel),
                        content = res.confirmMessage,
                        contentNote = getString(R.string.noteWithdrawLabel) + " " + res.note,
                        callBack = WithdrawUssoConfirmAction(mFragment)
                    )
                }

            }
            // Both branches yield Unit so the expression body fits the function type.
            Unit
        } else Unit

}
