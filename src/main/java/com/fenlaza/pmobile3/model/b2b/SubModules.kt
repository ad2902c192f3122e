/*
 * One node of the module configuration; submodules nests children of the same type, which lookups
 * search by moduleKey.
 */
package com.fenlaza.pmobile3.model.b2b

data class SubModules(
        val moduleID: String,
        val moduleGroupId: String,
        val moduleKey: String,
        val parentModuleID: Int,
        val sequence: Int,
        val moduleDescription: String,
        val b2bFirmID: String,
        val submodules: ArrayList<SubModules>
)
