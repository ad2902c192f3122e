/*
 * Describes per-product access, search options and modules as a BaseResponseModel subclass; each
 * product slot holds a ProductAccessModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field has a default except OPT, which callers must pass; ROBO defaults to a new
 * ProductAccessModel rather than null.
 */
data class ProductAccess(
    val CFD: ProductAccessModel? = null,
    val CFDDMA: ProductAccessModel? = null,
    val FT: ProductAccessModel? = null,
    val FX: ProductAccessModel? = null,
    val FXMN: ProductAccessModel? = null,
    val ST: ProductAccessModel? = null,
    val UT: ProductAccessModel? = null,
    val ETF: ProductAccessModel? = null,
    val ROBO: ProductAccessModel? = ProductAccessModel(),
    val BO: ProductAccessModel? = null,
    val OPT: ProductAccessModel?,
    val BONDS: ProductAccessModel? = null,
    val RSP: ProductAccessModel? = null,
    val SBP: ProductAccessModel? = null,
    val allSearchValue: String? = null,
    val searchOptions: List<SearchOption>? = null,
    val modules: List<ModuleModel>? = null
) : BaseResponseModel() {
    /**
     * Lowercase getters return the matching uppercase fields; ETF, FXMN, CFDDMA and BONDS have
     * none.
     */
    val st get() = ST
    val ut get() = UT
    val cfd get() = CFD
    val ft get() = FT
    val fx get() = FX
    val bo get() = BO
    val opt get() = OPT
    val robo get() = ROBO
    val rsp get() = RSP
    val sbp get() = SBP
}
