/*
 * Accepts a Boolean and ignores it, doing nothing with the value.
 */
package com.fenlaza.pmobile3.viewmodels.trade

internal object TradeSettingBooleanNoOp : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
    }

}
