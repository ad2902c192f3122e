/*
 * Empty lambda taking a Boolean loading flag; each call does nothing.
 */
package com.fenlaza.pmobile3.viewmodels.trade

internal val GetCashUrlOnLoading: (isLoading: Boolean) -> Unit = { }
