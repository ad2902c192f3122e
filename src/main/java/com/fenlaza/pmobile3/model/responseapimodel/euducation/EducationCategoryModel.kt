/*
 * Education category entry; without SerializedName, Gson matches JSON keys to these property
 * names.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

data class EducationCategoryModel (
        var description: String? = null,
        var name: String? = null,
        var slug: String? = null,
        var termMeta: List<TermMeta>? = null
        )
