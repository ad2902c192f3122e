/*
 * Account name, optional status, and a mutable selection flag defaulting false.
 */
package com.fenlaza.pmobile3.model

class SwitchAccountModel(val name: String, val status: String?, var isSelected : Boolean = false)
