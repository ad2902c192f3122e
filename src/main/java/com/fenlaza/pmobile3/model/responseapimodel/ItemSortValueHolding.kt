/*
 * Mutable pair of an integer sort type and a non-null field name.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ItemSortValueHolding(var sortType : Int, var sortField : String)
