package com.fenlaza.pmobile3.viewmodels.usso

/**
 * Default no-op callback for the RDS acknowledge result
 */
object RdsAcknowledgeCallback : (Boolean) -> Unit {
    /**
     * Left empty so callers can pass it when they ignore the result.
     */
    override fun invoke(isSuccess: Boolean) {
    }
}
