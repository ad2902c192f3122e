/*
 * Both fields are JVM transient, so serializers that honour that modifier skip them.
 */
package com.fenlaza.pmobile3.model

data class FxInvestFlag(@Transient val countryResource: Int? = null,
                        @Transient val currency: String? = null)
