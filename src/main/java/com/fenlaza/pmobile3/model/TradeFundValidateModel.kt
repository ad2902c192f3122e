/*
 * Plain holder for a validation result. Every field is nullable with a null default, and only
 * declarationOptions is var, so it can be reassigned after construction.
 */
package com.fenlaza.pmobile3.model

data class TradeFundValidateModel(
    val code: String? = null,
    var declarationOptions: ArrayList<DeclarationOption>? = null,
    val disclaimerURL: String? = null,
    val msg: String? = null,
    val passwordRequire: Boolean? = null,
    val termConditionURL: String? = null,
    val twoFARequire: String? = null,
    val indicativeTranDate: String? = null,
    val indicativeTranDateSwitchIn: String? = null,
    val authToken: String? = null
)
