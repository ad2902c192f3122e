/*
 * Supplies an empty string wherever a Function0<String> text source is expected.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

internal object EmptyReportTextProvider : Function0<String> {
    override fun invoke(): String = ""
}
