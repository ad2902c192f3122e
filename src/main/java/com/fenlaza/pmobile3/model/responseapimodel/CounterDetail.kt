package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Returns the part of a product string before the first "/"
 * e.g:    Derivative/STK/OPT -> Derivative
 */
fun String.extractProductType(): String =
    this.split("/").getOrNull(0) ?: ""
