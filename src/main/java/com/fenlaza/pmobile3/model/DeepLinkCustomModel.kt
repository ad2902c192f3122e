package com.fenlaza.pmobile3.model

/**
 * Every field defaults to null, so a partly filled deep link is allowed.
 */
data class DeepLinkCustomModel(
    // Custom screen name
    var afScreenName: String? = null,
    var afRawData: String? = null,
    // deeplink error
    var afDeepLinkError: String? = null,
)
