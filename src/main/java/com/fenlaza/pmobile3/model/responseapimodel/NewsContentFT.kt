/*
 * Value holding one article's identifiers, text and time; every field nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class NewsContentFT(val categoryID: String?, val id: String?, val title: String?, val content: String?, val publishedTime: String?)
