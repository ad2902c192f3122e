/*
 * Holds a named link and an optional click callback, which is marked transient so it stays out of
 * serialization.
 */
package com.fenlaza.pmobile3.model.robo

class CioMessageModel {
    var urlName: String? = null
    var url: String? = null
    @Transient
    var callBackWhenClickItem: (() -> Unit)? = null
}
