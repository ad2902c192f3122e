package com.fenlaza.pmobile3.network.ussoapi

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.service.usso.USSOInterface

/**
 * The USSO API with the default USSO headers; a new service per access, like
 * BuildClientPhase1's getters.
 */
object USSOApiClient {
    val api: USSOInterface
        get() = BuildClientPhase1.getUSSOService()
}
