/*
 * One industry-peer row; every field, even the current-company flag, is a non-null String.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PeerComparison(
    val divYield: String,
    val flagCurrentCompany: String,
    val industryPeer: String,
    val pe: String,
    val roa: String,
    val roe: String
)
