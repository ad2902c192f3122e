/*
 * Holds link details as mutable strings, each starting empty.
 */
package com.fenlaza.pmobile3.model

class MetaData {
    var url = ""
    var imageurl = ""
    var title = ""
    var pageTitle = ""
    var description = ""
    var webIcon = ""
    var thunbnail = ""
}
