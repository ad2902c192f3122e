/*
 * Immutable pairing of a message model with the string ss, both required when it is constructed.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EnetTransferDataModel(val msg: EnetTransferMSGModel, val ss:String)
