package com.fenlaza.pmobile3.app

/**
 * Process-wide holder of the signed-in user's name and VSAT product code; both stay null until
 * set.
 */
object UserSession {
    var userName: String? = null
    var prodCodeForVSAT: String? = null
}
