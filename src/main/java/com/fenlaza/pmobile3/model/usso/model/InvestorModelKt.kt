/*
 * Extension helpers over investor lists: turn each investor into a name/value display row with a
 * formatted quantity, pick the investment unit, and sum the invested quantities.
 */
@file:JvmName("InvestorModelKt")

package com.fenlaza.pmobile3.model.usso.model

import com.fenlaza.pmobile3.utils.formatByPattern

fun List<InvestorModel>.convertInvestorToListDataModel(): List<IpoDataModel> {
    return this.map {
        IpoDataModel(
            it.investorName,
            it.investQty.formatByPattern("#.0#")
        )
    }
}

fun List<InvestorModel>.getUnitInvestment():String{
   // The first non-empty unit wins; an empty list or all-empty units give an empty string.
   return this.firstOrNull  { it.unit != ""  }?.unit ?: ""
}

fun List<InvestorModel>.calcTotalInvestment() : Double{
    var total = 0.0
    forEach { item->
        total += item.investQty
    }
    return total
}
