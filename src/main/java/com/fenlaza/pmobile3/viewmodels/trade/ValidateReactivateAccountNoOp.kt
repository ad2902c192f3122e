/*
 * A no-argument function value that does nothing when invoked.
 */
package com.fenlaza.pmobile3.viewmodels.trade

object ValidateReactivateAccountNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
