/*
 * Holds optional counter id, index and an Int-typed isEnabled flag.
 */
package com.fenlaza.pmobile3.network.request

data class WorldIndicesRequest(val counterId: String? = null, val index: Int? = null,  val isEnabled: Int? = null)
