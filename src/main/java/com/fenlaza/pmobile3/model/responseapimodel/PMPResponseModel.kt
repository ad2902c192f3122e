/*
 * Holds twenty-three non-null String values, each in a property named by a number in backticks.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * The properties are declared in text sort order, so "10" and "1001" come before "2".
 */
data class PMPResponseModel(
    val `1`: String,
    val `10`: String,
    val `1001`: String,
    val `11`: String,
    val `13`: String,
    val `14`: String,
    val `15`: String,
    val `16`: String,
    val `17`: String,
    val `18`: String,
    val `2`: String,
    val `27`: String,
    val `3`: String,
    val `447`: String,
    val `448`: String,
    val `474`: String,
    val `5`: String,
    val `6`: String,
    val `7`: String,
    val `8`: String,
    val `9`: String,
    val `998`: String,
    val `999`: String
)
