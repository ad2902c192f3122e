/*
 * Pairs a module name with an enabled flag; both are mutable and nullable, and both default to
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ModuleModel(
        var name: String? = null,
        var enable: Boolean? = null
)
