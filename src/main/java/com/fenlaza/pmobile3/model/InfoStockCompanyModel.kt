/*
 * Bundles required company identity fields with MPAndroidChart LineData and a list of column
 * names.
 */
package com.fenlaza.pmobile3.model

import com.github.mikephil.charting.data.LineData

data class InfoStockCompanyModel(
        val Id: Int,
        val companyName: String,
        val companyCode: String,
        val productName: String,
        val lineData: LineData,
        val listColumns: List<String>)
