/*
 * Holds a client's ID, name and reference number.
 */
package com.fenlaza.pmobile3.model

/**
 * All three fields default to null, so ClientRefNo() is valid.
 */
data class ClientRefNo(
  val clientID1: String? = null,
  val clientName: String? = null,
  val clientRefNo1: String? = null
)
