/*
 * Holds a string result code, a list of Document values and a message.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DocumentModel (
    val code: String,
    val documents: List<Document>,
    val msg: String) {
}
