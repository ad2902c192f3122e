/*
 * Describes one module with its parent, ordering sequence and firm, plus child entries typed as
 * the b2b SubModules class rather than this one.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.b2b.SubModules
import java.io.Serializable

data class Submodules(
    val moduleID: String,
    val moduleGroupId: String,
    val moduleKey: String,
    val parentModuleID: Int,
    val sequence: Int,
    val moduleDescription: String,
    val b2bFirmID: String,
    val submodules: ArrayList<SubModules>

) : Serializable
