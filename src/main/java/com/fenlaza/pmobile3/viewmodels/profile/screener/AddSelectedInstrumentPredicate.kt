/*
 * Tests whether a string equals exactly the short title of InstrumentEnum.ALL, with case-sensitive
 * comparison.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.constant.InstrumentEnum

private object AddSelectedInstrumentPredicate : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it == InstrumentEnum.ALL.titleShort
}
