/*
 * Handles the submit response. On success it resets the form, marks a stock order as done on the
 * shared view model, switches the parent to funding history and toasts the server message. Any
 * other result shows an "unable to submit" alert.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlSubmitModel
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class WithdrawSubmitResultHandler(private val mFragment: WithDrawScreen) :
    (OnlineFormsWithdrawlSubmitModel?, String?) -> Unit {
    override fun invoke(p1: OnlineFormsWithdrawlSubmitModel?, p2: String?) {
        // A null response counts as failure.
        val isConfirmSuccess = p1?.checkValidateSuccess() ?: false
        if (isConfirmSuccess) {
            mFragment.resetAllField()
            mFragment.mTradeWithdrawFeatureShareViewModel.setOrderSuccessWithTradeFlag(ProductFlag.STOCK)
            (mFragment.parentFragment as? WithDrawScreenBase)?.switchToFundingHistoryBase()
            mFragment.activity?.let {
                // p1 cannot be null here, because isConfirmSuccess is false for a null response.
                it.showCustomToast(
                    (p1 as OnlineFormsWithdrawlSubmitModel).msg,
                )
            }
        } else {
            // The alert is kept in dialogGlobal, or null when the fragment has no activity.
            mFragment.dialogGlobal = mFragment.activity?.let {
                it.showAlertDialog(
                    mFragment.getString(R.string.unableToSubmitThisMomentLabel),
                    null,
                    true)
            }
        }
    }

}
