/*
 * Describes one module record that Gson reads, with each property bound by @SerializedName to a
 * JSON key of the same name. It implements java.io.Serializable so that instances can be passed
 * through Java serialization.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every scalar field is nullable and defaults to null, while submodules starts as an empty list.
 * Because every parameter has a default, the class also gets a no-argument constructor.
 */
data class Modules (
        @SerializedName("moduleID")
        var moduleID: String? = null,
        @SerializedName("moduleGroupId")
        var moduleGroupId: String? = null,
        @SerializedName("moduleKey")
        var moduleKey: String? = null,
        @SerializedName("parentModuleID")
        var parentModuleID: Int? = null,
        @SerializedName("sequence")
        var sequence: Int? = null,
        @SerializedName("moduleDescription")
        var moduleDescription: String? = null,
        @SerializedName("b2bFirmID")
        var b2bFirmID: String? = null,
        @SerializedName("submodules")
        var submodules: ArrayList<Submodules> = arrayListOf(),

    ): Serializable
