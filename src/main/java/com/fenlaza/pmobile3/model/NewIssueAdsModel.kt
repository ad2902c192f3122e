/*
 * Pairs an optional new-issue code with its name, both null by default.
 */
package com.fenlaza.pmobile3.model

data class NewIssueAdsModel (
        val newIssueCode: String? = null,
        val newIssueName: String? = null
)
