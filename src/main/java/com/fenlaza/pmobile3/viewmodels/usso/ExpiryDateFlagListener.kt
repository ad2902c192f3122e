/*
 * A singleton Boolean callback; invoking it has no effect for either flag value.
 */
package com.fenlaza.pmobile3.viewmodels.usso

object  ExpiryDateFlagListener:Function1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {

    }

}
