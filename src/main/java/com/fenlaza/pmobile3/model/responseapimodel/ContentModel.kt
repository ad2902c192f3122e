/*
 * Mutable plain class of four non-null strings; as it is not a data class, equality is by
 * identity.
 */
package com.fenlaza.pmobile3.model.responseapimodel

class ContentModel(
    var externalLink: String,
    var externalLinkDisplay: String,
    var type: String,
    var description: String
)
