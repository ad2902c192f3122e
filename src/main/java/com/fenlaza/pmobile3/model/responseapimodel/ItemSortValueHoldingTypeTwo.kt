/*
 * Same shape as ItemSortValueHolding: a mutable integer sort type and field name.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ItemSortValueHoldingTypeTwo(var sortType : Int,
                                       var sortField : String)
