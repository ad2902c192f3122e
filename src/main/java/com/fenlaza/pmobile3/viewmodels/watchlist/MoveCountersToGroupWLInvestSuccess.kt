/*
 * Acts as the success callback for the FX invest move and reads the message the collector stored.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.network.helper.success
import java.util.concurrent.atomic.AtomicReference

internal class MoveCountersToGroupWLInvestSuccess(
    private val message: AtomicReference<String?>,
    private val viewModel: EditGroupWLViewModel
) : (List<CounterDefaultFxInvest>) -> Unit {

    /**
     * The counter list is ignored. When no message was stored, nothing is posted.
     */
    override fun invoke(statusList: List<CounterDefaultFxInvest>) {
        message.get()?.let {
            viewModel.mMessageUpdateGroupInvest.success(it
            )
        }
    }
}
