/*
 * A display row pairing a name and a value, with a type that defaults to VIEW_TYPE_NORMAL.
 */
package com.fenlaza.pmobile3.model.usso.model

data class IpoDataModel (
    val name : String?,
    var value : String?,
    var type : Int = VIEW_TYPE_NORMAL
){
    companion object{
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_SELECTED = 2
        const val ITEM_QUANTITY = 3
        const val ITEM_MARGIN = 4
    }
}
