/*
 * Read-only reply carrying code, message, disclaimer flag and texts, a last-updated string, a
 * DueDateModel list and a ConTraFee.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.ConTraFee
import com.fenlaza.pmobile3.model.DueDateModel

/**
 * Every property is a nullable val, so any value not supplied at construction stays null.
 */
data class UnsettledModel(
        val code: Int? = null,
        val disclaimers: List<String>? = null,
        val lastUpdated: String? = null,
        val msg: String? = null,
        val needDisclaimer: Boolean? = null,
        val osposition: List<DueDateModel>? = null,
        val osContraFee: ConTraFee?= null
)
