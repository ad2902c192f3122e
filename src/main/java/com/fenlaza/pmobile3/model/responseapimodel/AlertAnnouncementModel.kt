/*
 * Response with a nullable Announcement list and timeStamp; code and msg are var, so they can be
 * reassigned.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AlertAnnouncementModel(
        val announcements: List<Announcement>? = null,
        var code: Int? = null,
        var msg: String? = null,
        val timeStamp: String? = null
)
