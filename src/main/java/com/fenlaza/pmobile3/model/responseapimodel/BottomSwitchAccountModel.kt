/*
 * Holds a name/value pair and a mutable isLogged flag, false by default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class BottomSwitchAccountModel(
        val name: String? = null,
        val value: String? = null,
        var isLogged: Boolean = false)
