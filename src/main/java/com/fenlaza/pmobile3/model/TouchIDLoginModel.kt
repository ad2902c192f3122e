/*
 * Holds four mutable nullable strings for a touch-ID login, each defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class TouchIDLoginModel(var touchIDType: String? = null, var touchIDValue: String? = null, var touchIDUserID: String? = null, var touchIDToken: String? = null)
