/*
 * Immutable value holding a category's code, description and headline URI.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class NewsCategoryModel(val code : String, val description : String, val headlineURI : String)
