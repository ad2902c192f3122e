/*
 * Web view content kinds keyed by the lowercase strings pdf and html.
 */
package com.fenlaza.pmobile3.constant

enum class TypeUrlWebView(val value: String){
    PDF("pdf"),
    HTML("html"),
}
