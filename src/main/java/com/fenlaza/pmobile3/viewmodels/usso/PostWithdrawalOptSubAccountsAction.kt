/*
 * Wraps a call to the view model's postWithdrawalOptSubAccounts as a no-argument function, so the
 * captured arguments can be replayed later.
 */
package com.fenlaza.pmobile3.viewmodels.usso

/*
* Action
* */
internal class PostWithdrawalOptSubAccountsAction(
  private val viewModel: WithdrawnAndHistoryViewModel,
  private val accType: String,
  private val showLoading: Boolean,
  private val onLoading: (Boolean) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    viewModel.postWithdrawalOptSubAccounts(accType, showLoading, onLoading)
  }
}
