/*
 * Groups a result code, message and two category lists, all defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class HotlineModel(
        val code: Int?=null,
        val contactUsCategories: ArrayList<ContactUsCategory>?=null,
        val callHotlineCategories: ArrayList<CallHotlineModel>? = null,
        val msg: String?=null
)
