/*
 * Runs when a sequence update succeeds. It first calls the caller's optional callback, then posts
 * the captured server message to the view model.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.network.helper.success
import kotlin.jvm.internal.Ref

internal class UpdateSequenceCountersCallback(
    private val onSuccess: (() -> Unit)?,
    private val message: Ref.ObjectRef<String?>,
    private val viewModel: EditGroupWLViewModel
): (List<CounterDefaultFxInvest>) -> Unit {
    override fun invoke(counter: List<CounterDefaultFxInvest>) {
        onSuccess?.invoke()
        // This is skipped when no message was captured, so a null message leaves
        // mMessageUpdateGroupInvest untouched.
        message.element?.let { msg ->
            viewModel.mMessageUpdateGroupInvest.success(msg)
        }
    }
}
