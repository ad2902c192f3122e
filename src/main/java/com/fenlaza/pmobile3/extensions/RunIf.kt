/*
 * A no-argument lambda object whose invocation does nothing.
 */
package com.fenlaza.pmobile3.extensions

object RunIf : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
    }
}
