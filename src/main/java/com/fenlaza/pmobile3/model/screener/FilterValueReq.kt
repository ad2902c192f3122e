/*
 * Request entry pairing a filter code with its list of values.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.internal.LinkedTreeMap

class FilterValueReq(
    var filterValueMobiles: ArrayList<Any?>?,
    var filterCodeMobile: String?
){
    /**
     * Returns the element as a LinkedTreeMap if it is one, otherwise casts it to String; null or
     * other types throw.
     */
    fun getFilterValueMobiles(index: Int): Any? {
        return if(filterValueMobiles?.get(index) is LinkedTreeMap<*, *>){
            filterValueMobiles?.get(index) as LinkedTreeMap<*, *>
        } else {
            filterValueMobiles?.get(index) as String
        }
    }
}
