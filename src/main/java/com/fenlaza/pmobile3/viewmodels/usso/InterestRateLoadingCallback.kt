/*
 * A no-op loading callback that ignores the Boolean it receives.
 */
package com.fenlaza.pmobile3.viewmodels.usso

internal val InterestRateLoadingCallback: (Boolean) -> Unit = {}
