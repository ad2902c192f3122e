/*
 * Holds codes, a message, statements, statement type names and a totalRows count together.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EStatementInfo(
    val code: Int,
    val errCode: Int,
    val msg: String,
    val statementList: List<StatementModel>,
    val statementTypeList: List<String>,
    val totalRows: Int
) {
}
