/*
 * Wraps a result message and code around a NewsCategoryModel list.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class CategoryEquities(
        val msg: String,
        val code: Int,
        val newsCategory: List<NewsCategoryModel>
)
