/*
 * Acts as a success callback that posts the stored reply message to mMessageUpdateGroupInvest.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.network.helper.success
import java.util.concurrent.atomic.AtomicReference

internal class RenameGroupFxInvestSuccess(
    private val message: AtomicReference<String?>,
    private val viewModel: EditGroupWLViewModel
) : (List<CounterDefaultFxInvest>) -> Unit {

    /**
     * The list argument is unused, and a null message skips posting entirely.
     */
    override fun invoke(statusList: List<CounterDefaultFxInvest>) {
        message.get()?.let {
            viewModel.mMessageUpdateGroupInvest.success(it
            )
        }
    }
}
