package com.fenlaza.pmobile3.viewmodels.trade

/**
 * Handler for the product access flag; any value is accepted and has no effect.
 */
internal object ProductAccessFlagHandler : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The flag is ignored.
    }
}
