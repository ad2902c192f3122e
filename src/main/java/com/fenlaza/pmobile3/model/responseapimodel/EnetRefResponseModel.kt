/*
 * Pairs an optional EnetRefMSGResponseModel payload with an optional string field named ss.
 */
package com.fenlaza.pmobile3.model.responseapimodel

class EnetRefResponseModel(val msg: EnetRefMSGResponseModel? = null,
                           val ss: String? = null,)
